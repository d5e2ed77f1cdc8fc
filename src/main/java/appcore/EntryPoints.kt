package appcore

import dagger.hilt.internal.GeneratedComponentManager

/** The application component seen through one of its entry-point types. */
fun <T> android.content.Context.getEntryPoint(type: Class<T>): T =
    type.cast((applicationContext as GeneratedComponentManager<*>).generatedComponent())
