/*
 * Tests the splash screen's three start paths with a paused looper: declining the privacy dialog,
 * accepting it, and a later run with consent already saved. A StandInServer is started once for
 * the class, and its base URL is published through the app.baseUrl system property before any
 * splash is built. Each test polls with waitUntil for the dialog or the next activity, then
 * inspects saved preferences, the SDK flag and the started intent.
 */
package com.zentania.qcyyqk.start;

import static com.zentania.qcyyqk.WaitUntil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.anythink.core.api.ATSDK;
import com.garvevia.base.config.AppConfig;
import com.zentania.qcyyqk.module.activity.SplashActivity;
import com.zentania.qcyyqk.module.main.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferencesHelper;
import server.StandInServer;

/** S1: the first run's privacy dialog and the start that goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        // Set before any activity is built, and left in place for every test until stopServer runs
        // after the last one.
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // ATSDK.started is a static flag, so without this reset an accepting test would leave it
        // true and break a later assertFalse.
        ATSDK.started = false;
    }

    private SharedPreferences prefs() {
        return PreferencesHelper.sp(app);
    }

    @Test
    public void firstRunDisagreeClosesTheApp() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or an outside touch cannot dismiss it; one of the two buttons
        // has to be chosen.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> splash.get().isFinishing());

        assertTrue(splash.get().isFinishing());
        // Declining must store no consent and leave the SDK unstarted.
        assertFalse(prefs().getBoolean("READ_AND_AGREE", false));
        assertFalse(ATSDK.started);
        // A null next intent shows that declining launches nothing, only finishes the splash.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void firstRunAgreeStartsTheSdkAndOpensTheMainScreen() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity leaves the intent queued for polling; getNextStartedActivity
        // below then takes it.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertTrue(prefs().getBoolean("READ_AND_AGREE", false));
        assertTrue(ATSDK.started);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void laterRunCachesTheConfigAndOpensTheMainScreen() throws Exception {
        // Saved consent skips the dialog, so the test waits directly for the next activity and
        // afterwards confirms no dialog was ever created.
        prefs().edit().putBoolean("READ_AND_AGREE", true).commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(null, ShadowDialog.getLatestDialog());
        // Reading the activity's config field checks that the fetched configuration was parsed
        // into AppConfig, with splash_ad switched on and bg_splash_ad readable as the integer 30.
        AppConfig config = splash.get().config;
        assertTrue(config.isEnabled("splash_ad"));
        assertEquals(30, config.getInt("bg_splash_ad"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started the main screen, on this path as on the
        // accepting one.
        assertTrue(splash.get().isFinishing());
    }
}
