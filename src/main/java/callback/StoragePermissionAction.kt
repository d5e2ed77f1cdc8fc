package callback

/** A click action of the player page's download button: asks for storage where needed, then downloads. */
fun interface StoragePermissionAction {
    fun requestStoragePermission()
}
