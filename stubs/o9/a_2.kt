// Stand-in for retrofit's GsonConverterFactory (obfuscated o9.a_2), with the app's Gson.
package o9

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

class a_2(gson: Gson) : Converter.Factory() {
    private val factory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit,
    ) = factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
