package com.garvevia.base.data.bean

/** The envelope of every answer of the app's server. */
data class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
