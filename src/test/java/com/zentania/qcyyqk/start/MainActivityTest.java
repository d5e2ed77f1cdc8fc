/*
 * Runs the main screen with the looper paused and two interstitial switches enabled in saved
 * config. It checks the bottom tab group, which page fragment is hidden after each tab click, and
 * how many entries ATInterstitialAutoAd records in SHOWN. The looper is idled after each action,
 * because tab switches and ad events are posted to the main thread. The server is started once for
 * the whole class.
 */
package com.zentania.qcyyqk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.garvevia.base.base.FragmentAttachActivity;
import com.zentania.music.MusicTestSupport;
import com.zentania.qcyyqk.R;
import com.zentania.qcyyqk.module.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import prefs.PreferencesHelper;

/** S2: the main screen's three tabs; a switch shows one page and keeps the others; the tab and return interstitials. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    /** The app's requests go to the stand-in server on this machine (set before the application starts). */
    @BeforeClass
    public static void standIn() {
        MusicTestSupport.INSTANCE.startServer();
    }

    @Test
    public void tabsShowOnePageAndKeepTheOthers() {
        Application app = RuntimeEnvironment.getApplication();
        // READ_AND_AGREE skips the first-run dialog, and the apps JSON enables inter_ad_tab and
        // return_inter, which the later interstitial counts depend on.
        PreferencesHelper.sp(app).edit().putBoolean("READ_AND_AGREE", true).putString("apps",
                "[{\"key\":\"inter_ad_tab\",\"enabled\":true},{\"key\":\"return_inter\",\"enabled\":true}]").commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        MainActivity activity = main.get();
        RadioGroup tabs = activity.findViewById(R.id.radio_group);
        assertEquals(3, tabs.getChildCount());
        assertEquals("首页", ((RadioButton) tabs.getChildAt(0)).getText().toString());
        assertEquals("壁纸", ((RadioButton) tabs.getChildAt(1)).getText().toString());
        assertEquals("我的", ((RadioButton) tabs.getChildAt(2)).getText().toString());
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment home = fragments.findFragmentByTag("首页");
        assertFalse(home.isHidden());
        // SHOWN is a static list that outlives a single test, so every count is taken relative to
        // its size here rather than from zero.
        int interstitials = ATInterstitialAutoAd.SHOWN.size();

        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        Fragment wallpaper = fragments.findFragmentByTag("壁纸");
        assertFalse(wallpaper.isHidden());
        // A switched-away page stays added and hidden, held at STARTED rather than torn down,
        // which lets the later tap return the same instance.
        assertTrue(home.isAdded());
        assertTrue(home.isHidden());
        assertEquals(Lifecycle.State.STARTED, home.getLifecycle().getCurrentState());
        // One tab switch with inter_ad_tab enabled adds exactly one shown interstitial.
        assertEquals(interstitials + 1, ATInterstitialAutoAd.SHOWN.size());

        tabs.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(home, fragments.findFragmentByTag("首页"));
        assertFalse(home.isHidden());
        assertTrue(wallpaper.isHidden());

        int beforeReturn = ATInterstitialAutoAd.SHOWN.size();
        // A full pause, stop, restart and resume counts as leaving and coming back, and with
        // return_inter enabled it adds exactly one interstitial.
        main.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(beforeReturn + 1, ATInterstitialAutoAd.SHOWN.size());

        // Back from the player page that the bottom bar opened on top of it: no trip to the background, no interstitial.
        activity.findViewById(R.id.layout_bottom_play).performClick();
        // The calls follow the order of a real activity start: main pauses, the page is set up,
        // then main stops. On the way back, the page pauses before main restarts and resumes, and
        // the page is stopped last. Main therefore stops only while the page is visible, and the
        // count must not change.
        main.pause();
        ActivityController<FragmentAttachActivity> page =
                Robolectric.buildActivity(FragmentAttachActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        main.stop();
        page.pause();
        main.restart().resume();
        page.stop().destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(beforeReturn + 1, ATInterstitialAutoAd.SHOWN.size());
    }
}
