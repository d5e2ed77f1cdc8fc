/*
 * Static wrappers around MediaPlayer seek modes, Bundle-argument ContentResolver queries, autofill
 * importance, exported receiver registration and java.nio file walking and exceptions. The class
 * holds no state, so the calls can be made in any order.
 */
package com.luck.picture.lib.loader;

public abstract class Api26Calls {
    // Walks the file tree, visiting only the direct entries of the given path.
    public static void walkDirectEntries(java.nio.file.Path path, java.util.Set set, java.nio.file.FileVisitor fileVisitor) {
        try {
            // With a max depth of 1 the visitor gets visitFile for each child of the path, and
            // subdirectories are reported without being entered.
            java.nio.file.Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only tells the compiler that this branch ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is, without
        // a wrapper.
        throw (T) throwable;
    }

    public static void seekToNextSync(android.media.MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, android.media.MediaPlayer.SEEK_NEXT_SYNC);
    }

    public static void seekToClosestSync(android.media.MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, android.media.MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static void seekToClosest(android.media.MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, android.media.MediaPlayer.SEEK_CLOSEST);
    }

    public static android.database.Cursor queryAllColumns(android.content.ContentResolver contentResolver, android.net.Uri uri, android.os.Bundle bundle) {
        // A null projection asks for every column, and the Bundle carries the selection and sort
        // arguments.
        return contentResolver.query(uri, null, bundle, null);
    }

    public static android.database.Cursor query(android.content.ContentResolver contentResolver, android.net.Uri uri, String[] projection, android.os.Bundle bundle) {
        return contentResolver.query(uri, projection, bundle, null);
    }

    public static java.nio.file.FileSystemException newFileSystemException(String file) {
        return new java.nio.file.FileSystemException(file);
    }

    public static void noOp() {
    }

    public static void setImportantForAutofill(int mode, android.view.View view) {
        view.setImportantForAutofill(mode);
    }

    public static void seekToPreviousSync(android.media.MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, android.media.MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static void registerExportedReceiver(com.tencent.connect.common.AssistActivity assistActivity, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver.
        assistActivity.registerReceiver(receiver, filter, android.content.Context.RECEIVER_EXPORTED);
    }
}
