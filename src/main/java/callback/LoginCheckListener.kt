package callback

/** A click action of the player page's download button: asks for storage where needed, then downloads. */
fun interface LoginCheckListener {
    fun requestStoragePermission()
}
