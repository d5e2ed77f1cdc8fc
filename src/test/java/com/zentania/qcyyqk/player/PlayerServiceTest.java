/*
 * Checks two player behaviours on the main screen with the player service bound. First, a two-song
 * queue that has reached the player comes back into PlayQueue after the in-memory list is cleared
 * and the main screen starts again. Second, an item whose asset file is absent drives the view
 * model into an error state. Both tests start through PlayerTestSupport.startMain and poll with
 * waitUntil, because playback state arrives after the calls return.
 */
package com.zentania.qcyyqk.player;

import static com.zentania.qcyyqk.WaitUntil.waitUntil;
import static org.junit.Assert.assertEquals;

import com.zentania.music.module.home.HomeMusicItem;
import com.zentania.music.util.PlayQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import player.PlayerViewModel;
import snow.player.PlaybackState;

/**
 * M7: the queue MyPlayerService saved comes back into PlayQueue when the main screen starts again, and a song
 * ExoPlayerEngine cannot load reaches the player as a source error.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {
    @Test
    public void theSavedQueueComesBackOnTheNextStart() {
        PlayerTestSupport.startMain();
        List<HomeMusicItem> songs = PlayerTestSupport.builtInSongs().subList(0, 2);
        PlayQueue.INSTANCE.setQueueAndPlay(0, songs);
        // Waits for a playing item before clearing, so the queue has been handed to the player
        // before the second start.
        waitUntil(() -> PlayQueue.getPlayerViewModel().playingMusicItem.getValue() != null);

        // Only the in-memory list is emptied, so a full queue after the second start shows the
        // songs came back through that start.
        PlayQueue.INSTANCE.getQueue().clear();
        PlayerTestSupport.startMain();
        // Each item is reduced to its song and URL joined by a space, so the check covers order
        // and identity without relying on HomeMusicItem equality.
        List<String> restored = new ArrayList<>();
        for (HomeMusicItem item : PlayQueue.INSTANCE.getQueue()) {
            restored.add(item.getSong() + " " + item.getUrl());
        }
        assertEquals(List.of(songs.get(0).getSong() + " " + songs.get(0).getUrl(),
                songs.get(1).getSong() + " " + songs.get(1).getUrl()), restored);
    }

    @Test
    public void aSongTheEngineCannotLoadIsReportedAsASourceError() {
        PlayerTestSupport.startMain();
        // The URL names missing.mp3 in the same asset folder as the built-in songs, a file
        // builtInSongs never points to.
        HomeMusicItem missing = new HomeMusicItem("不存在", null, "本地精选", "", -1L,
                "file:///android_asset/sing/missing.mp3", "--:--", "", false);
        PlayQueue.INSTANCE.setQueueAndPlay(0, List.of(missing));
        PlayerViewModel player = PlayQueue.getPlayerViewModel();
        waitUntil(player.hasError::getValue);
        assertEquals(PlaybackState.ERROR, player.playbackState.getValue());
        // The expected text comes from DisplayTexts.errorMessage with code 5, tying the failed
        // load to that code without spelling out the message.
        assertEquals(util.DisplayTexts.errorMessage(RuntimeEnvironment.getApplication(), 5), player.errorMessage.getValue());
    }
}
