// Stand-in for the Splitties views DSL's factory list (obfuscated viewdslimpl), not served under this name.
package viewdslimpl

import android.content.Context
import android.view.View
import viewdsl.ViewFactory

/** A view factory made of several; the last one that makes the class wins. */
class ViewFactoryList(val factories: MutableList<ViewFactory>) : ViewFactory {
    override fun <V : View> invoke(clazz: Class<out V>, context: Context): V? =
        factories.asReversed().firstNotNullOfOrNull { it(clazz, context) }
}
