package com.zentania.qcyyqk.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zentania.music.MusicTestSupport;
import com.zentania.music.module.home.HomeMusicItem;
import com.zentania.qcyyqk.module.main.MainActivity;
import com.zentania.qcyyqk.module.service.MyPlayerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the main screen (charts from the stand-in server) with the player service bound, as the system would bind it; moves time on. */
final class PlayerTestSupport {
    private PlayerTestSupport() {
    }

    static final String[] TITLES = {"寻找失落的自己", "燃烧的青春", "爱的拼图", "绝境中的希望"};

    /** The four built-in songs, as the home list holds them. */
    static List<HomeMusicItem> builtInSongs() {
        List<HomeMusicItem> songs = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            songs.add(new HomeMusicItem(TITLES[i], null, "本地精选", "file:///android_asset/singimg/sing" + (i + 1) + ".png",
                    -100001L - i, "file:///android_asset/sing/" + TITLES[i] + ".mp3", "--:--", "3.0MB", false));
        }
        return songs;
    }

    /** A created MyPlayerService that binding to it (Intent(app, MyPlayerService)) reaches. */
    static MyPlayerService bindService() {
        Application app = RuntimeEnvironment.getApplication();
        MyPlayerService service = Robolectric.buildService(MyPlayerService.class).create().get();
        Intent intent = new Intent(app, MyPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, MyPlayerService.class), service.onBind(intent));
        return service;
    }

    /** Moves the clock on in small steps, letting the engine's playback thread catch up. */
    static void advance(long millis) {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static ActivityController<MainActivity> startMain() {
        MusicTestSupport.INSTANCE.startServer();
        bindService();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        advance(100);
        return controller;
    }

    /** The views of a type under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(views(group.getChildAt(i), type));
            }
        }
        return found;
    }
}
