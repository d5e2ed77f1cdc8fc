/*
 * getInstance builds a new Config on every call; enabled is always true.
 */
package config

/** The switch AppUtils.getCachedString reads. */
class Config private constructor() {
    @JvmField
    val enabled = true

    companion object {
        @JvmStatic
        fun getInstance() = Config()
    }
}
