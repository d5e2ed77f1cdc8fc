/*
 * Static wrappers that each forward to one Android framework call with fixed arguments, so callers
 * reach notification, receiver, audio focus, canvas, WebView and telephony APIs through a single
 * class. The class holds no state, and no method checks the platform version before calling.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.byazt.inu.BroadcastReceiverProxy;

public abstract class AndroidCompat {
    /**
     * The caller supplies only the id; the name is fixed as "csj_install" and the importance as
     * high. The channel is only built here and is not registered with a NotificationManager.
     */
    public static NotificationChannel createInstallChannel(String channelId) {

        return new NotificationChannel(
                channelId,
                /* 通道名称（简短） */
                "csj_install",
                /* 重要性 */
                NotificationManager.IMPORTANCE_HIGH
        );
    }

    /**
     * Passing RECEIVER_EXPORTED lets broadcasts sent by other apps reach the receiver. As with
     * Context.registerReceiver, the return value is a matching sticky Intent or null.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiverProxy receiver, IntentFilter intentFilter) {

        return context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Same exported registration, but senders must hold broadcastPermission and onReceive runs on
     * the handler's thread.
     */
    public static Intent registerReceiverWithHandler(Context context, BroadcastReceiverProxy receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {

        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, Context.RECEIVER_EXPORTED);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder() {

        // The builder starts with a transient focus-gain request; the enable* methods below add
        // flags to it.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static AudioFocusRequest.Builder enableWillPauseWhenDucked(AudioFocusRequest.Builder builder) {

        // Returns the same builder, so calls can be chained before build().
        return builder.setWillPauseWhenDucked(true);
    }

    public static void clipCanvasOutRect(Canvas canvas, Rect parseRect) {

        // Later drawing on this canvas skips the rectangle's area until the clip is restored.
        canvas.clipOutRect(parseRect);
    }

    public static void requestAudioFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {

        // The grant, delay or failure result of requestAudioFocus is discarded, so callers cannot
        // learn the outcome.
        audioManager.requestAudioFocus(audioFocusRequest);
    }

    public static void disableSafeBrowsing(WebSettings settings) {

        settings.setSafeBrowsingEnabled(false);
    }

    public static AudioFocusRequest.Builder enableAcceptsDelayedFocusGain(AudioFocusRequest.Builder builder) {

        return builder.setAcceptsDelayedFocusGain(true);
    }

    public static String getPrimaryImei(TelephonyManager thiz) {

        // Slot index 0 reads the first SIM slot; getSecondaryImei uses index 1 for the second
        // slot.
        return thiz.getImei(0);
    }

    public static String getSecondaryImei(TelephonyManager thiz) {

        return thiz.getImei(1);
    }
}
