@file:JvmName("WaitUntil")

package com.zentania.qcyyqk

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, its clock moving on in small steps (posted and delayed work runs), until the condition holds:
 * the network, Room, Glide and the player's engine answer on their own threads and post back to it. Fails after 30 s.
 */
@JvmOverloads
fun waitUntil(what: String = "the condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}
