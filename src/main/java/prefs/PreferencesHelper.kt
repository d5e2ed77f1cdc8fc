package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's preference files: the plain one (consent, cached config, channel) and the private one for settings the QA dialog writes. */
object PreferencesHelper {
    @JvmStatic
    fun sp(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = sp(context)

    @JvmStatic
    fun encryptedSp(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("app_secure_prefs", Context.MODE_PRIVATE)
}

/** The app's plain preferences. */
fun Context.getPrefs(): SharedPreferences = PreferencesHelper.sp(this)
