package com.garvevia.base.di

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Call adapters of the app's APIs: kind 0 adapts plain `Call<T>` (also what Retrofit asks for suspend
 * functions); kind 1 declines every type, so the next factory answers.
 */
class ApiCallAdapterFactory(val kind: Int) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (kind != 0 || getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any?, Call<Any?>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any?>): Call<Any?> = call
        }
    }
}
