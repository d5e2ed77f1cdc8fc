package web

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.res.AppComponent
import com.garvevia.base.base.BaseApplication

/** Opens an agreement page of the app's server by its key. */
object UrlLauncher {
    @JvmStatic
    fun open(context: Context, pageKey: String) {
        val base = ((BaseApplication.application as dagger.hilt.internal.GeneratedComponentManager<*>)
            .generatedComponent() as AppComponent).baseUrlProvider.get()
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$base/pages/$pageKey.html")))
    }
}
