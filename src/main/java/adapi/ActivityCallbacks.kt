/*
 * Hooks the fragment manager of each FragmentActivity as it is created, so that every fragment of
 * a listed class reaches the handler when it resumes.
 */
package adapi

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garvevia.base.base.BaseActivityLifecycleCallbacks

/** Runs the handler with each fragment of the listed classes when it resumes, in every activity. */
class ActivityCallbacks(val list: Set<Class<*>>, val handler: (Any?) -> Any?) : BaseActivityLifecycleCallbacks(0) {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Plain activities have no support fragment manager, so they are skipped.
        if (activity !is FragmentActivity) return
        // Passing true registers recursively, so fragments nested inside other fragments are
        // watched too.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                // Matching is by exact class, so a subclass of a listed class does not match.
                if (f.javaClass in list) handler(f)
            }
        }, true)
    }
}
