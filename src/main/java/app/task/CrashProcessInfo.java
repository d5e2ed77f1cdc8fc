/*
 * Static per-process state: a File path built from two decoded strings with the current process id
 * between them, the uptime captured when the class loads, and a sample time that starts at zero.
 */
package app.task;

import android.os.SystemClock;

import java.io.File;

public abstract class CrashProcessInfo {
    public static final File processFile =
            new File(TextHelper.decode("L3Byb2Mv")
                    + android.os.Process.myPid()
                    + TextHelper.decode("L3N0YXQ="));

    public static long startUptimeMillis = SystemClock.uptimeMillis();

    public static long lastSampleTime = 0L;
}
