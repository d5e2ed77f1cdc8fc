// Stand-in for an R8-merged class: message text helpers.
package messages

object ClassMessages {
    /** The prefix followed by the class's name. */
    @JvmStatic
    fun withClassName(type: Class<*>, prefix: String): String = prefix + type.name
}
