package com.garvevia.base.data.bean

/** The envelope of every answer of the app's server. */
data class BaseResponse<T>(val data: T? = null)
