// Stand-in for an obfuscated class: the storage-permission request.
package storagepermission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Storage permission before Android Q: the callback gets the granted permissions and true once
 * WRITE_EXTERNAL_STORAGE is held; otherwise the permission is asked for and the user taps again.
 */
object StoragePermission {
    @JvmStatic
    fun request(context: Context, onGranted: (List<String>, Boolean) -> Unit) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted(listOf(permission), true)
        } else if (context is Activity) {
            ActivityCompat.requestPermissions(context, arrayOf(permission), 0)
        }
    }
}
