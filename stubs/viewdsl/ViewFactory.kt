// Stand-in for the Splitties views DSL's ViewFactory (obfuscated viewdsl), not served under this name.
package viewdsl

import android.content.Context
import android.view.View

/** Makes views by class (the views DSL's factory); null when it cannot make that class. */
interface ViewFactory {
    operator fun <V : View> invoke(clazz: Class<out V>, context: Context): V?
}

/** The app's view factory: the list of factories, whose last one makes any view with a (Context) constructor. */
object DefaultViewFactory {
    val instance: ViewFactory by lazy { viewdslimpl.ViewFactoryList(mutableListOf(ReflectiveViewFactory)) }
}

/** Makes a view through its (Context) constructor. */
object ReflectiveViewFactory : ViewFactory {
    override fun <V : View> invoke(clazz: Class<out V>, context: Context): V? =
        runCatching { clazz.getConstructor(Context::class.java).newInstance(context) }.getOrNull()
}
