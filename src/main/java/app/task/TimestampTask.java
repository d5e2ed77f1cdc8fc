/*
 * Performs one database job chosen by mode. Mode 0 inserts a row into anr_timestamps. Mode 1
 * removes one SDK name from an anr_timestamps row's comma-separated pending_sdks inside a
 * transaction. Any other mode does the same removal on crash_timestamps through a CrashDbHelper,
 * without a transaction. The recorder field changes meaning with mode: it is a source String for
 * mode 0, and for the other modes a holder whose c field is cast to the matching recorder, which
 * is told when a row's pending list becomes empty. Most database failures are caught and dropped.
 */
package app.task;

import android.database.Cursor;

import com.varbto.utils.anr.LoggingAnrRecorder;
import com.varbto.utils.crash.LoggingCrashRecorder;

/**
 * Runnable that inserts an ANR timestamp, or removes an SDK from the pending SDKs of an ANR or
 * crash timestamp, chosen by mode.
 */
public final class TimestampTask implements Runnable {
    public final android.database.sqlite.SQLiteOpenHelper dbHelper;
    public final String pendingSdk;
    public final long timestamp;
    /**
     * Typed per mode: a String (or null) for mode 0, otherwise the holder whose c field is read
     * after a pending list empties.
     */
    public final Object recorder;
    /**
     * 0 inserts an ANR row, 1 prunes an ANR row, and every other value prunes a crash row.
     */
    public final int mode;

    public TimestampTask(android.database.sqlite.SQLiteOpenHelper dbHelper, long timestamp, String pendingSdk, Object recorder, int mode) {
        this.mode = mode;
        this.dbHelper = dbHelper;
        this.timestamp = timestamp;
        this.pendingSdk = pendingSdk;
        this.recorder = recorder;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                long timestamp = this.timestamp;
                String pendingSdk = this.pendingSdk;
                // The cast sits before the try, so mode 0 needs recorder to be a String or null,
                // or the ClassCastException leaves run.
                String source = (String) this.recorder;
                android.database.sqlite.SQLiteOpenHelper dbHelper = this.dbHelper;
                try {
                    android.database.sqlite.SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                    android.content.ContentValues contentValues = new android.content.ContentValues();
                    contentValues.put("timestamp", Long.valueOf(timestamp));
                    contentValues.put("pending_sdks", pendingSdk);
                    contentValues.put("source", source);
                    // Android's insert reports failure by returning -1 rather than throwing; that
                    // result is ignored here.
                    writableDatabase.insert("anr_timestamps", null, contentValues);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 1:
                long timestamp2 = this.timestamp;
                String pendingSdk2 = this.pendingSdk;
                android.database.sqlite.SQLiteOpenHelper dbHelper2 = this.dbHelper;
                try {
                    android.database.sqlite.SQLiteDatabase writableDatabase = dbHelper2.getWritableDatabase();
                    // The read and the rewrite of pending_sdks share one transaction, so the new
                    // list is committed or discarded as a unit.
                    writableDatabase.beginTransaction();
                    try {
                        String storedSdks = null;
                        // Only the first matching row is read, but the update below rewrites every
                        // row with this timestamp using that first row's list.
                        Cursor cursor = writableDatabase.rawQuery("SELECT pending_sdks FROM anr_timestamps WHERE timestamp=?", new String[]{String.valueOf(timestamp2)});
                        try {
                            if (cursor.moveToFirst()) {
                                storedSdks = cursor.getString(0);
                            }
                        } catch (Throwable error) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        cursor.close();
                        // A missing row or an empty list commits with no changes and skips the
                        // notification.
                        if (storedSdks != null && !storedSdks.isEmpty()) {
                            java.util.ArrayList remainingSdks = new java.util.ArrayList();
                            // Every exact match is removed. For example, "a,b,a" with pendingSdk
                            // "a" leaves ["b"]. Entries with surrounding spaces do not match.
                            for (String sdk : storedSdks.split(",")) {
                                if (!sdk.equals(pendingSdk2)) {
                                    remainingSdks.add(sdk);
                                }
                            }
                            android.content.ContentValues contentValues = new android.content.ContentValues();
                            // Rejoins the survivors with commas; an empty list is stored as "".
                            StringBuilder sb = new StringBuilder();
                            java.util.Iterator it = remainingSdks.iterator();
                            if (it.hasNext()) {
                                sb.append((CharSequence) it.next());
                                while (it.hasNext()) {
                                    sb.append((CharSequence) ",");
                                    sb.append((CharSequence) it.next());
                                }
                            }
                            contentValues.put("pending_sdks", sb.toString());
                            writableDatabase.update("anr_timestamps", contentValues, "timestamp=?", new String[]{String.valueOf(timestamp2)});
                            // Marked successful before the recorder is notified, but the commit
                            // only happens in endTransaction in the finally block, after that
                            // callback has returned.
                            writableDatabase.setTransactionSuccessful();
                            // The recorder is notified only when this removal empties the list.
                            // For example, "x" with pendingSdk "x" notifies, while "x" with "y"
                            // does not.
                            if (remainingSdks.isEmpty()) {
                                androidx.constraintlayout.core.state.a_2 recorderHolder = (androidx.constraintlayout.core.state.a_2) this.recorder;
                                try {
                                    ((LoggingAnrRecorder) recorderHolder.c).onPendingSdksCleared(timestamp2);
                                } catch (Throwable ignored) {
                                }
                            }
                        } else {
                            writableDatabase.setTransactionSuccessful();
                        }
                        return;
                    } finally {
                        try {
                            // Errors from ending the transaction are dropped, so they never mask
                            // the return above.
                            writableDatabase.endTransaction();
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                    return;
                }
            default:
                long timestamp3 = this.timestamp;
                String pendingSdk3 = this.pendingSdk;
                // This cast happens outside any try, so a dbHelper that is not a CrashDbHelper
                // makes run throw.
                CrashDbHelper crashDbHelper = (CrashDbHelper) this.dbHelper;
                String storedCrashSdks = null;
                try {
                    // The read uses the readable database with no transaction, so the read and the
                    // later update are separate steps, unlike in mode 1.
                    android.database.sqlite.SQLiteDatabase readableDatabase = crashDbHelper.getReadableDatabase();
                    Cursor cursor = readableDatabase.rawQuery("SELECT pending_sdks FROM crash_timestamps WHERE timestamp=?", new String[]{String.valueOf(timestamp3)});
                    String firstRow = null;
                    try {
                        if (cursor.moveToFirst()) {
                            firstRow = cursor.getString(0);
                        }
                    } catch (Throwable error) {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                        }
                        throw error;
                    }
                    cursor.close();
                    storedCrashSdks = firstRow;
                } catch (Throwable ignored) {
                }
                try {
                    if (storedCrashSdks == null || storedCrashSdks.isEmpty()) {
                        return;
                    }
                    java.util.ArrayList remainingSdks = new java.util.ArrayList();
                    for (String sdk : storedCrashSdks.split(",")) {
                        if (!sdk.equals(pendingSdk3)) {
                            remainingSdks.add(sdk);
                        }
                    }
                    android.database.sqlite.SQLiteDatabase writableDatabase = crashDbHelper.getWritableDatabase();
                    android.content.ContentValues contentValues = new android.content.ContentValues();
                    StringBuilder sb = new StringBuilder();
                    java.util.Iterator it = remainingSdks.iterator();
                    if (it.hasNext()) {
                        sb.append((CharSequence) it.next());
                        while (it.hasNext()) {
                            sb.append((CharSequence) ",");
                            sb.append((CharSequence) it.next());
                        }
                    }
                    contentValues.put("pending_sdks", sb.toString());
                    // The result of update is ignored. A non-empty remainder returns, so only a
                    // list that became empty reaches the notification below.
                    writableDatabase.update("crash_timestamps", contentValues, "timestamp=?", new String[]{String.valueOf(timestamp3)});
                    if (!remainingSdks.isEmpty()) {
                        return;
                    }
                } catch (Throwable ignored) {
                    return;
                }
                // Reached only after a successful update that emptied the list. This cast is also
                // outside the try, so a wrong type escapes run.
                androidx.constraintlayout.core.state.a_2 recorderHolder = (androidx.constraintlayout.core.state.a_2) this.recorder;
                try {
                    ((LoggingCrashRecorder) recorderHolder.c).onPendingSdksCleared(timestamp3);
                } catch (Throwable ignored) {
                }
                return;
        }
    }
}
