package com.zentania.qcyyqk.start;

import static com.zentania.qcyyqk.WaitUntil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.garvevia.base.base.BaseSplashActivity;
import com.garvevia.base.base.FragmentAttachActivity;
import com.zentania.music.MusicTestSupport;
import com.zentania.qcyyqk.module.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import prefs.PreferencesHelper;

/** S3: a return after a longer background stay than bg_splash_ad's seconds relaunches the splash for one ad. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BackgroundReturnTest {
    /** The app's requests go to the stand-in server on this machine (set before the application starts). */
    @BeforeClass
    public static void standIn() {
        MusicTestSupport.INSTANCE.startServer();
    }

    @Test
    public void longBackgroundStayRelaunchesTheSplashAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the device does at process start and Robolectric leaves to the test: the manifest's startup provider
        // (it starts ProcessLifecycleOwner).
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zentania.qcyyqk.androidx-startup");
        PreferencesHelper.sp(app).edit().putBoolean("READ_AND_AGREE", true)
                .putString("apps", "[{\"key\":\"bg_splash_ad\",\"enabled\":true,\"value\":1}]").commit();
        Intent page = new Intent(app, FragmentAttachActivity.class)
                .putExtra("fragmentClass", androidx.fragment.app.Fragment.class.getName());
        ActivityController<FragmentAttachActivity> screen = Robolectric.buildActivity(FragmentAttachActivity.class, page).setup();

        screen.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the process counts as stopped 700 ms after the last stop
        Thread.sleep(1100); // a background stay longer than the config's 1 s (the observer reads the wall clock)
        screen.start();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BaseSplashActivity.BG_SPLASH_ACTION, next.getAction());

        // The relaunched splash shows only its ad (the stand-in closes it at once) and finishes.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, next).setup();
        waitUntil(() -> splash.get().isFinishing());
        assertTrue(splash.get().isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
