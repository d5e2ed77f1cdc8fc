package com.zentania.qcyyqk.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.media3.extractor.metadata.id3.a_2;

import com.zentania.music.module.home.HomeMusicItem;
import com.zentania.music.util.PlayQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import snow.player.PlaybackState;
import snow.player.audio.MusicItem;
import snow.player.p_2;
import snow.player.playlist.Playlist;

/**
 * M7: MyPlayerService plays the queue through ExoPlayerEngine (prepared, playing, on to the next song at the end), the
 * engine's errors reach the client, and the saved queue comes back into PlayQueue on the next start (a_2 kind 14).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerServiceTest {
    private static p_2 connectedClient() {
        p_2 client = new p_2(RuntimeEnvironment.getApplication());
        client.d.connect();
        PlayerTestSupport.advance(100);
        assertTrue(client.d.isConnected());
        return client;
    }

    private static Playlist playlistOf(List<HomeMusicItem> songs) {
        List<MusicItem> items = new ArrayList<>();
        for (HomeMusicItem song : songs) {
            items.add(PlayQueue.INSTANCE.toMusicItem(song));
        }
        return new Playlist("", items, true, null);
    }

    @Test
    public void playsTheQueueThroughTheEngineAndTheSavedQueueComesBack() {
        PlayerTestSupport.bindService();
        p_2 client = connectedClient();
        List<HomeMusicItem> songs = PlayerTestSupport.builtInSongs().subList(0, 2);
        client.setPlaylist(playlistOf(songs), 0, true);
        PlayerTestSupport.advanceUntil(() -> !client.r(), 3000);
        assertEquals(PlaybackState.PLAYING, client.j());
        assertFalse(client.r());
        // The engine read the length of the 5 s file.
        assertTrue(client.l() > 4000 && client.l() <= 5000);
        PlayerTestSupport.advanceUntil(() -> client.g() == 1, 8000);
        assertEquals(songs.get(1).getSong(), client.k().getTitle());
        assertEquals(PlaybackState.PLAYING, client.j());

        client.d.disconnect();
        PlayQueue.INSTANCE.getQueue().clear();
        new p_2(RuntimeEnvironment.getApplication()).p.a(new a_2(14));
        List<String> restored = new ArrayList<>();
        for (HomeMusicItem item : PlayQueue.INSTANCE.getQueue()) {
            restored.add(item.getSong() + " " + item.getUrl());
        }
        assertEquals(List.of(songs.get(0).getSong() + " " + songs.get(0).getUrl(),
                songs.get(1).getSong() + " " + songs.get(1).getUrl()), restored);
    }

    @Test
    public void aSongTheEngineCannotLoadIsReportedAsASourceError() {
        PlayerTestSupport.bindService();
        p_2 client = connectedClient();
        HomeMusicItem missing = new HomeMusicItem("不存在", null, "本地精选", "", -1L,
                "file:///android_asset/sing/missing.mp3", "--:--", "", false);
        client.setPlaylist(playlistOf(List.of(missing)), 0, true);
        PlayerTestSupport.advanceUntil(client::u, 20000);
        assertEquals(PlaybackState.ERROR, client.j());
        assertTrue(client.u());
        assertEquals(util.ImageLoader.errorMessage(RuntimeEnvironment.getApplication(), 5), client.e());
    }
}
