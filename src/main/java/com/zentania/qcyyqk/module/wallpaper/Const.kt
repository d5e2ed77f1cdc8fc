package com.zentania.qcyyqk.module.wallpaper

object Const {
    /** Wallpapers per grid page, the `size` the list view model asks for. */
    const val PAGE_SIZE = 20
}
