package com.zentania.qcyyqk.module.wallpaper

/** The set-wallpaper dialog's option listener under the name the dialog set-up calls. */
typealias PlayListClickListener = DialogOptionClickListener
