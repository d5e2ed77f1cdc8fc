/*
 * Performs one crash-database write chosen by mode, or delegates. Mode 0 inserts a
 * crash_timestamps row whose pending_sdks is CrashDbHelper.pendingSdks joined with commas. Modes 1
 * and 2 insert a timestamped row into the mediation or network attribution table. Any other mode
 * passes the task's values to EventDispatcher.j. The database modes swallow their failures, but
 * the delegating mode has no catch.
 */
package app.task;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class TimestampWriteTask implements Runnable {
    public final Object dbHelper;
    public final long timestamp;
    public final Object payload;
    public final int mode;

    /**
     * Note the argument order, which differs from the three-argument constructor below.
     */
    public TimestampWriteTask(int mode, Object dbHelper, Object payload, long timestamp) {
        this.mode = mode;
        this.dbHelper = dbHelper;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                long timestamp = this.timestamp;
                // The payload and dbHelper casts precede the try, so wrong types escape run
                // instead of being dropped.
                String category = (String) this.payload;
                CrashDbHelper crashDbHelper = (CrashDbHelper) this.dbHelper;
                try {
                    android.database.sqlite.SQLiteDatabase writableDatabase = crashDbHelper.getWritableDatabase();
                    android.content.ContentValues contentValues = new android.content.ContentValues();
                    contentValues.put("timestamp", Long.valueOf(timestamp));
                    // Snapshot of the shared static list at run time. For example, ["a","b"] is
                    // stored as "a,b", and an empty list as "".
                    Iterable iterable = CrashDbHelper.pendingSdks;
                    StringBuilder sb = new StringBuilder();
                    java.util.Iterator it = iterable.iterator();
                    if (it.hasNext()) {
                        sb.append((CharSequence) it.next());
                        while (it.hasNext()) {
                            sb.append((CharSequence) ",");
                            sb.append((CharSequence) it.next());
                        }
                    }
                    contentValues.put("pending_sdks", sb.toString());
                    contentValues.put("category", category);
                    // New crash rows start with server_status 0 and a null server_id.
                    contentValues.put("server_status", (Integer) 0);
                    contentValues.put("server_id", (String) null);
                    writableDatabase.insert("crash_timestamps", null, contentValues);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 1:
                String mediationId = (String) this.payload;
                long timestamp2 = this.timestamp;
                CrashDbHelper crashDbHelper2 = (CrashDbHelper) this.dbHelper;
                try {
                    android.database.sqlite.SQLiteDatabase writableDatabase = crashDbHelper2.getWritableDatabase();
                    android.content.ContentValues contentValues = new android.content.ContentValues();
                    contentValues.put("mediation_id", mediationId);
                    contentValues.put("timestamp", Long.valueOf(timestamp2));
                    writableDatabase.insert("crash_mediation_attributions", null, contentValues);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 2:
                String networkId = (String) this.payload;
                long timestamp3 = this.timestamp;
                CrashDbHelper crashDbHelper3 = (CrashDbHelper) this.dbHelper;
                try {
                    android.database.sqlite.SQLiteDatabase writableDatabase = crashDbHelper3.getWritableDatabase();
                    android.content.ContentValues contentValues = new android.content.ContentValues();
                    contentValues.put("network_id", networkId);
                    contentValues.put("timestamp", Long.valueOf(timestamp3));
                    writableDatabase.insert("crash_network_attributions", null, contentValues);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            default:
                long timestamp4 = this.timestamp;
                // dbHelper must be an EventDispatcher here. Nothing is caught, so any exception
                // from j propagates to the caller of run.
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.dbHelper,
                        this.payload, timestamp4);
                return;
        }
    }

    /**
     * Equivalent to the four-argument constructor with mode 0, so it always builds a
     * crash_timestamps insert.
     */
    public TimestampWriteTask(CrashDbHelper dbHelper, long timestamp, String payload) {
        this.mode = 0;
        this.dbHelper = dbHelper;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
