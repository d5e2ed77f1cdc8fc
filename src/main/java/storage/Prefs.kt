package storage

import android.content.Context
import android.content.SharedPreferences
import prefs.PreferencesHelper

/** The app's plain preferences. */
fun Context.sp(): SharedPreferences = PreferencesHelper.sp(this)
