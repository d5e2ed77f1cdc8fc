/*
 * Opens the inspiration pages the way the app does and finds views by their text. open puts the
 * page's class name in the "fragmentClass" extra, builds FragmentAttachActivity through its
 * lifecycle, idles, and fetches the page by the tag "attachedFragment". texts walks the view tree
 * depth-first, and textView and click use its result. idle runs the main looper over a time span
 * and is called after every open and click.
 */
package com.zentania.qcyyqk.module.inspiration

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity
import dialogdsl.FragmentHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens the inspiration pages the way the app does (FragmentAttachActivity by class name) and finds their views. */
object InspirationPages {
    /**
     * A getter, so each use reads the current test's application.
     */
    val context get() = RuntimeEnvironment.getApplication()

    fun idle(millis: Long = 0) {
        // idleFor advances the main looper's clock by the span and runs every task due up to then;
        // a span of 0 runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    fun <T : Fragment> open(fragmentClass: Class<T>): T {
        val intent = Intent(context, FragmentAttachActivity::class.java).putExtra("fragmentClass", fragmentClass.name)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idle()
        // cast throws ClassCastException if another fragment type holds the tag.
        return fragmentClass.cast(activity.supportFragmentManager.findFragmentByTag("attachedFragment"))
    }

    /**
     * Includes TextView subclasses such as buttons and check boxes; a TextView is not a ViewGroup,
     * so the walk stops there.
     */
    fun texts(root: View): List<TextView> = when (root) {
        is TextView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * first throws NoSuchElementException when no text matches exactly.
     */
    fun textView(root: View, text: String): TextView = texts(root).first { it.text.toString() == text }

    fun click(root: View, text: String) {
        textView(root, text).performClick()
        idle()
    }

    /** The dialog the fragment shows through the dialog DSL. */
    fun dialogOf(fragment: Fragment): FragmentHost =
        fragment.childFragmentManager.fragments.filterIsInstance<FragmentHost>().last()
}
