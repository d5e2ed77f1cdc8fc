package com.luck.picture.lib.loader;

/**
 * Each wrapper calls a platform method that exists only from API level 26, so callers must check
 * the device level before using them.
 */
public abstract class a_2 {
    // Walks the file tree, visiting only the direct entries of the given path.
    public static void w(java.nio.file.Path path, java.util.Set set, java.nio.file.FileVisitor fileVisitor) {
        try {
            java.nio.file.Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw never runs; it only tells the compiler the
            // method cannot complete normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * These seek wrappers differ only in the mode passed to seekTo; the time is in milliseconds.
     */
    public static void A(android.media.MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 1);
    }

    public static void C(android.media.MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 2);
    }

    public static void D(android.media.MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 3);
    }

    public static android.database.Cursor d(android.content.ContentResolver contentResolver, android.net.Uri uri, android.os.Bundle bundle) {
        return contentResolver.query(uri, null, bundle, null);
    }

    public static android.database.Cursor e(android.content.ContentResolver contentResolver, android.net.Uri uri, String[] strArr, android.os.Bundle bundle) {
        return contentResolver.query(uri, strArr, bundle, null);
    }

    public static java.nio.file.FileSystemException k(String str) {
        return new java.nio.file.FileSystemException(str);
    }

    public static void s() {
    }

    public static void t(int i, android.view.View view) {
        view.setImportantForAutofill(i);
    }

    public static void u(android.media.MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 0);
    }

    public static void v(com.tencent.connect.common.AssistActivity assistActivity, android.content.BroadcastReceiver br, android.content.IntentFilter ift) {
        assistActivity.registerReceiver(br, ift, 2);
    }
}
