// Part of the music-player library stand-in (stubs/snow): a progress clock. While started it reports, once a second on
// the main thread, the progress (or, counting down, the time left) in seconds, worked out from the last known position,
// the time it was taken at and the speed. Field enabled enables it; stop() stops it.
package snow.player.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class ProgressClock {
    public interface Callback {
        void onUpdateProgress(int progressSeconds, int durationSeconds);
    }

    public boolean enabled;
    private final boolean countDown;
    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int progress;
    private int duration;
    private float speed;
    private long updateTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long current = progress + (long) ((SystemClock.elapsedRealtime() - updateTime) * speed);
            if (duration > 0 && current > duration) {
                current = duration;
            }
            long shown = countDown ? duration - current : current;
            callback.onUpdateProgress((int) (shown / 1000), duration / 1000);
            if (duration <= 0 || current < duration) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public ProgressClock(boolean countDown, Callback callback) {
        this.countDown = countDown;
        this.callback = callback;
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public void start(int progress, int duration, float speed, long updateTime) {
        stop();
        if (!enabled) {
            return;
        }
        this.progress = progress;
        this.duration = duration;
        this.speed = speed;
        this.updateTime = updateTime;
        tick.run();
    }
}
