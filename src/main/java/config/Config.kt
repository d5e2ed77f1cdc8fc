package config

/** Switches of the cached device-value fetches. */
class Config private constructor() {
    @JvmField
    var enabled: Boolean = true

    companion object {
        private val instance = Config()

        @JvmStatic
        fun getInstance(): Config = instance
    }
}
