// Stand-in for the R8-merged class androidx.constraintlayout.core.a_2: message text helpers.
package androidx.constraintlayout.core

object a_2 {
    /** The prefix followed by the class's name. */
    @JvmStatic
    fun i(type: Class<*>, prefix: String): String = prefix + type.name
}
