/*
 * Checks the bottom play bar against the shared player held by PlayQueue. The test starts the main
 * screen, queues the built-in songs through PlayQueue and reads the bar's text and image views by
 * index from PlayerTestSupport.views, so it depends on the bar's layout order. After each click,
 * waitUntil polls the view model or the title text, because the player reports changes later. The
 * second half opens the rank page in FragmentAttachActivity and checks that its own bar shows the
 * same song, since both bars read from the same PlayQueue.
 */
package com.zentania.qcyyqk.player;

import static com.zentania.qcyyqk.WaitUntil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevia.base.base.FragmentAttachActivity;
import com.zentania.music.util.PlayQueue;
import com.zentania.qcyyqk.R;
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment;
import com.zentania.qcyyqk.module.home.rank.MusicRankFragment;
import com.zentania.qcyyqk.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import player.PlayerViewModel;
import snow.player.PlayMode;
import snow.player.PlaybackState;

/** S4: the bottom bar of the main screen and the rank page follows the player; the main one drives it. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {
    @Test
    public void barShowsThePlayingSongAndItsButtonsDriveThePlayer() {
        MainActivity activity = PlayerTestSupport.startMain().get();
        ViewGroup bar = activity.findViewById(R.id.layout_bottom_play);
        List<TextView> texts = PlayerTestSupport.views(bar, TextView.class);
        List<ImageView> buttons = PlayerTestSupport.views(bar, ImageView.class);
        // Before anything is queued, the first text view shows the prompt text.
        assertEquals("请先选择音乐进行播放", texts.get(0).getText().toString());

        // Index 0 starts playback at the first song of the queue.
        PlayQueue.INSTANCE.setQueueAndPlay(0, PlayerTestSupport.builtInSongs());
        waitUntil(() -> PlayerTestSupport.TITLES[0].equals(texts.get(0).getText().toString()));
        assertEquals(PlayerTestSupport.TITLES[0], texts.get(0).getText().toString());
        assertEquals("本地精选", texts.get(1).getText().toString());

        PlayerViewModel viewModel = PlayQueue.getPlayerViewModel();
        // The assertions pin the button roles by index: 2 pauses, 3 moves to the next song, 1
        // moves back to the previous one and 4 changes the play mode.
        buttons.get(2).performClick();
        waitUntil(() -> viewModel.playbackState.getValue() == PlaybackState.PAUSED);
        assertEquals(PlaybackState.PAUSED, viewModel.playbackState.getValue());
        buttons.get(3).performClick();
        waitUntil(() -> PlayerTestSupport.TITLES[1].equals(texts.get(0).getText().toString()));
        assertEquals(PlayerTestSupport.TITLES[1], texts.get(0).getText().toString());
        buttons.get(1).performClick();
        waitUntil(() -> PlayerTestSupport.TITLES[0].equals(texts.get(0).getText().toString()));
        assertEquals(PlayerTestSupport.TITLES[0], texts.get(0).getText().toString());
        buttons.get(4).performClick();
        waitUntil(() -> viewModel.playMode.getValue() == PlayMode.LOOP);
        assertEquals(PlayMode.LOOP, viewModel.playMode.getValue());

        bar.performClick();
        // The bar does not show the player itself; it starts an activity whose fragmentClass extra
        // names MusicPlayFragment.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicPlayFragment.class.getName(), page.getStringExtra("fragmentClass"));

        // The rank page (chart 2) holds the same bar: it shows the playing song and opens the player page.
        FragmentAttachActivity rank = Robolectric.buildActivity(FragmentAttachActivity.class, new Intent(activity, FragmentAttachActivity.class)
                .putExtra("fragmentClass", MusicRankFragment.class.getName()).putExtra("extra_rank_type", 2)).setup().get();
        ViewGroup rankBar = rank.findViewById(R.id.layout_bottom_play);
        TextView rankTitle = PlayerTestSupport.views(rankBar, TextView.class).get(0);
        waitUntil(() -> PlayerTestSupport.TITLES[0].equals(rankTitle.getText().toString()));
        assertEquals(PlayerTestSupport.TITLES[0], rankTitle.getText().toString());
        // The rank bar must start the same player page as the main bar.
        rankBar.performClick();
        assertEquals(MusicPlayFragment.class.getName(), shadowOf(rank).getNextStartedActivity().getStringExtra("fragmentClass"));
    }
}
