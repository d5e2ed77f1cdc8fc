/*
 * Drives the app under Robolectric as a device launcher would, twice against the same application
 * object. startServer runs before the test, so app.baseUrl names the local server before any
 * activity reads it. start calls launch once per pass: launch follows each started-activity intent
 * hop by hop and taps the positive button of any showing AlertDialog. After the second pass, start
 * inspects the last activity reached. printTexts walks a view tree depth-first and prints the
 * non-empty texts of shown TextViews, both for the final screen and for each dialog met on the
 * way.
 */
package com.zentania.qcyyqk;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start, not a test: Robolectric is the app's host here. It does what a phone's launcher does (the app's launcher
 * intent, then every activity the app starts in turn), lets the main looper run, and prints the screen it reaches:
 * activity, fragments and visible texts; with native graphics it also writes target/start.png.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    private static StandInServer server;

    /** The app's servers: the local stand-in (stubs/server), with the base-URL setting pointed at it before the app starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        // Set before any activity is built, so UrlBuilder.buildUrl swaps the scheme and host of
        // each request address for this server's base.
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] first run");
        launch(app);
        System.out.println("[start] later run");
        // Only the second pass's final activity is inspected. The first pass leaves behind nothing
        // but its printed lines and whatever the app kept from it.
        Activity shown = launch(app);
        // Null only when the package has no launcher intent, because a non-null first intent
        // always builds at least one activity.
        if (shown == null) return;
        System.out.println("[start] screen: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        if (shown instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) shown).getSupportFragmentManager().getFragments())
                System.out.println("[start] fragment: " + f.getClass().getName() + (f.isHidden() ? " (hidden)" : ""));
        }
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        try {
            // Measured and laid out at a fixed 1080x1920 frame, the same size as the bitmap, so
            // the drawn tree fills the picture exactly.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] picture: " + png.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("[start] no picture: " + e);
        }
    }

    /** The launcher intent, then each activity the app starts; on the privacy dialog the user taps 同意. */
    private static Activity launch(Application app) throws Exception {
        // Each hop builds the activity named by the current intent, then takes the next intent the
        // app started. Five hops bound a chain of activities that keep starting one another.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, and makes its window
            // visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shown = controller.get();
            System.out.println("[start] " + name + " started");
            // Up to 100 rounds of 100 ms of looper time each. The loop stops early once the
            // activity finishes or has started another one.
            for (int i = 0; i < 100 && !shown.isFinishing(); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(10); // lets the stand-in server's answers arrive
                // The latest dialog stays the same object after it is dismissed, so the isShowing
                // check keeps an already answered dialog from being tapped again.
                if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                    printTexts(dialog.getWindow().getDecorView());
                    System.out.println("[start] tap: " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                }
                // Peeking leaves the intent queued for getNextStartedActivity below. When nothing
                // was started, that call gives null, the outer loop ends, and the last activity is
                // returned.
                if (Shadows.shadowOf(app).peekNextStartedActivity() != null) break;
            }
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        return shown;
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any of its ancestors is hidden, so a whole hidden
        // subtree is skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("[start] text: " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
}
