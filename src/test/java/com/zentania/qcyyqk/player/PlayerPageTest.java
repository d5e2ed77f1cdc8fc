/*
 * Drives the music player page that the bottom bar opens, with the Choreographer paused so that
 * frame callbacks cannot move the clock. Each test starts the main screen, clicks the bar,
 * launches the sent intent in FragmentAttachActivity and finds MusicPlayFragment under the
 * attachedFragment tag. The first test queues the built-in songs and works through toggle, seek,
 * next, previous, mode, like, download and the queue dialog, waiting on PlayerViewModel or on the
 * page's texts after each step. The second test opens the page with nothing played. Controls
 * without an id are found by content description through control.
 */
package com.zentania.qcyyqk.player;

import static com.zentania.qcyyqk.WaitUntil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garvevia.base.base.FragmentAttachActivity;
import com.zentania.music.util.PlayQueue;
import com.zentania.qcyyqk.R;
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment;
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayViewModel;
import com.zentania.qcyyqk.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import player.PlayerViewModel;
import snow.player.PlayMode;
import snow.player.PlaybackState;

/** M5: the player page opened from the bar shows the playing song and its controls drive the player. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPageTest {
    /**
     * Returns the first view whose content description matches; if nothing matches, get(0) throws
     * and the test fails.
     */
    private static View control(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    @Test
    public void pageShowsThePlayingSongAndItsControlsDriveThePlayer() {
        // The cover turns without end; unpaused, Robolectric moves the clock on with each frame and the songs run out.
        ShadowChoreographer.setPaused(true);
        MainActivity main = PlayerTestSupport.startMain().get();
        PlayQueue.INSTANCE.setQueueAndPlay(0, PlayerTestSupport.builtInSongs());
        PlayerViewModel player = PlayQueue.getPlayerViewModel();
        // The page is opened only after the player has stopped preparing the first song.
        waitUntil(() -> !player.playerClient.isPreparing());
        main.findViewById(R.id.layout_bottom_play).performClick();
        FragmentAttachActivity page = Robolectric.buildActivity(FragmentAttachActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        MusicPlayFragment fragment = (MusicPlayFragment) page.getSupportFragmentManager().findFragmentByTag("attachedFragment");
        View root = fragment.requireView();
        List<TextView> texts = PlayerTestSupport.views(root, TextView.class);
        waitUntil(() -> PlayerTestSupport.TITLES[0].equals(texts.get(0).getText().toString()));
        assertEquals(PlayerTestSupport.TITLES[0], texts.get(0).getText().toString());
        assertEquals("本地精选", texts.get(1).getText().toString());

        root.findViewById(R.id.music_play_toggle_iv).performClick();
        waitUntil(() -> player.playbackState.getValue() == PlaybackState.PAUSED);
        assertEquals(PlaybackState.PAUSED, player.playbackState.getValue());
        SeekBar seekBar = root.findViewById(R.id.music_progress_seek);
        // A max of 4 with progress 3 leading to a play progress of 3000 means the bar counts whole
        // seconds, and 00:03 is the expected time text.
        assertEquals(4, seekBar.getMax());
        // setProgress called from code is not a user change, so the drag is imitated by calling
        // the listener's start and stop around it; the seek is checked only after stop.
        SeekBar.OnSeekBarChangeListener seekListener = shadowOf(seekBar).getOnSeekBarChangeListener();
        seekListener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(3);
        seekListener.onStopTrackingTouch(seekBar);
        waitUntil(() -> "00:03".equals(texts.get(2).getText().toString()));
        assertEquals(3000, player.playerClient.getPlayProgress());
        assertEquals("00:03", texts.get(2).getText().toString());

        control(root, "下一首").performClick();
        waitUntil(() -> PlayerTestSupport.TITLES[1].equals(texts.get(0).getText().toString()));
        assertEquals(PlayerTestSupport.TITLES[1], texts.get(0).getText().toString());
        // Moving to the next song leaves the player PLAYING, even though it was paused before.
        assertEquals(PlaybackState.PLAYING, player.playbackState.getValue());
        control(root, "上一首").performClick();
        waitUntil(() -> PlayerTestSupport.TITLES[0].equals(texts.get(0).getText().toString()));
        assertEquals(PlayerTestSupport.TITLES[0], texts.get(0).getText().toString());
        control(root, "播放模式").performClick();
        waitUntil(() -> player.playMode.getValue() == PlayMode.LOOP);
        assertEquals(PlayMode.LOOP, player.playMode.getValue());

        // The heart stores the playing song among the liked ones, which flows back to the page.
        MusicPlayViewModel pageModel = fragment.getViewModelLazy().getValue();
        control(root, "喜欢").performClick();
        waitUntil(() -> pageModel.getFavoriteIds().contains(-100001L));
        assertTrue(pageModel.getFavoriteIds().contains(-100001L));
        assertTrue(pageModel.isFavoriteLive().getValue());

        control(root, "下载").performClick();
        waitUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());

        control(root, "播放列表").performClick();
        // The queue dialog is shown through the fragment manager, so time is advanced before the
        // page's fragments are searched for it.
        PlayerTestSupport.advance(200);
        DialogFragment dialog = null;
        // The last DialogFragment in the list is taken; if none is found, dialog stays null and
        // the next line throws.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        TextView queueTitle = dialog.requireView().findViewById(R.id.tv_list_title);
        assertEquals("当前播放列表 4", queueTitle.getText().toString());
    }

    @Test
    public void pageOpensWhileNothingHasBeenPlayed() {
        ShadowChoreographer.setPaused(true);
        MainActivity main = PlayerTestSupport.startMain().get();
        main.findViewById(R.id.layout_bottom_play).performClick();
        FragmentAttachActivity page = Robolectric.buildActivity(FragmentAttachActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        PlayerTestSupport.advance(200);
        MusicPlayFragment fragment = (MusicPlayFragment) page.getSupportFragmentManager().findFragmentByTag("attachedFragment");
        // With nothing played, the title is empty and the state is NONE, so the page must open
        // without a current song.
        assertEquals("", PlayerTestSupport.views(fragment.requireView(), TextView.class).get(0).getText().toString());
        assertEquals(PlaybackState.NONE, PlayQueue.getPlayerViewModel().playbackState.getValue());
    }
}
