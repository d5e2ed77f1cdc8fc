package textutil

/** Builds request addresses. */
object StringUtil2 {
    /**
     * base + n. The system property "music.chart.url", when set, takes the place of the base, so
     * runs and tests point the chart requests at the stand-in server; the written address is the
     * default.
     */
    @JvmStatic
    fun buildUrl(n: Int, base: String): String = (System.getProperty("music.chart.url") ?: base) + n
}
