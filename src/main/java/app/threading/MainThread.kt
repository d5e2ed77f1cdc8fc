package app.threading

import android.os.Looper

/**
 * Holds a reference to the application's main (UI) thread.
 */
abstract class MainThread {
    companion object {
        /**
         * Exposed as a static field so Java reads MainThread.mainThread directly.
         */
        @JvmField
        val mainThread: Thread = Looper.getMainLooper()!!.thread
    }
}
