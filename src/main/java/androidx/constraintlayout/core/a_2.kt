package androidx.constraintlayout.core

/** Message text helpers. */
object a_2 {
    /** The prefix followed by the class's name. */
    @JvmStatic
    fun i(type: Class<*>, prefix: String): String = prefix + type.name
}
