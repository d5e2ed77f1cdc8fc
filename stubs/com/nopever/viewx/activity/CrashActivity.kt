// Stand-in for the UI helper library com.nopever.viewx (not served here): the crash screen the app's restart button acts on.
package com.nopever.viewx.activity

import androidx.appcompat.app.AppCompatActivity

open class CrashActivity : AppCompatActivity()
