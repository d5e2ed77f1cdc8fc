package com.zentania.qcyyqk

import app.res.AppComponent
import com.garvevia.base.base.BaseApplication
import dagger.hilt.internal.GeneratedComponentManager
import di.NetworkModule

/** The application's Hilt base: builds the app component (app.res.AppComponent) once and hands it out. */
abstract class Hilt_App : BaseApplication(), GeneratedComponentManager<Any> {
    private val component: AppComponent by lazy {
        AppComponent(hilt.ApplicationContextModule(this), NetworkModule())
    }

    override fun generatedComponent(): Any = component

    /** The ad calls, with the fragment ad hooks' registration. */
    fun adManager(): ads.AdManager = adLoader()
}
