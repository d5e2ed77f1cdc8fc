package api

/** The app's wallpaper API (its endpoints: the wallpaper part). */
interface AppApi
