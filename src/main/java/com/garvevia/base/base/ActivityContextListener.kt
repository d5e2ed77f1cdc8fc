/*
 * Injects the fields of a Hilt activity by reflection once its context is available.
 * onContextAvailable walks the activity's classes and asks provide for each @Inject field. provide
 * builds the list of the application component's providers and returns the first value that fits
 * the field's type. The injected flag makes later context callbacks do nothing.
 */
package com.garvevia.base.base

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import app.res.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

/**
 * Injects a Hilt activity once its context is available (kind 1: the splash, kind 2: the login page): every
 * field marked @Inject gets the graph's object of its type.
 */
class ActivityContextListener(val activity: ComponentActivity, val kind: Int) : OnContextAvailableListener {
    private var injected = false

    override fun onContextAvailable(context: Context) {
        // A second context callback, for example after the activity's context is attached again,
        // must not replace objects that were already injected.
        if (injected) return
        injected = true
        var type: Class<*>? = activity.javaClass
        // Stops before ComponentActivity, so only the app's own classes in the chain are scanned,
        // from the runtime class up.
        while (type != null && type != ComponentActivity::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(Inject::class.java)) continue
                // declaredFields includes private fields, so access is opened before set.
                field.isAccessible = true
                field.set(activity, provide(field.type))
            }
            type = type.superclass
        }
    }

    companion object {
        /** The graph's object of the given type. */
        @JvmStatic
        fun provide(type: Class<*>): Any {
            val app = (BaseApplication.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            // Order matters: the first provider whose value is an instance wins. A field typed as
            // a supertype shared by several values gets the earliest one. Every provider before
            // the match has get() called.
            val providers = listOf(
                app.configProvider, app.apiServiceProvider, app.adProviderProvider, app.appApiProvider,
                app.playlistSongDaoProvider, app.wallpaperDaoProvider, app.databaseProvider, app.configManagerProvider,
                app.wechatApiProvider, app.qqLoginProvider, app.wechatLoginProvider, app.alipayPayProvider,
                app.gsonProvider, app.okHttpClientProvider, app.retrofitProvider,
            )
            for (provider in providers) {
                val value = provider.get()
                if (type.isInstance(value)) return value!!
            }
            // The exception propagates out of onContextAvailable, so an @Inject field of a type
            // none of the providers gives stops the activity's start.
            throw IllegalArgumentException("The app component provides no $type")
        }
    }
}
