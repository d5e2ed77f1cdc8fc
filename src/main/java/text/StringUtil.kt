package text

/** String helpers of the bindings. */
object StringUtil {
    /** "已选择 3" + " 个" gives "已选择 3 个". */
    @JvmStatic
    fun appendSuffix(text: String, suffix: String): String = text + suffix
}
