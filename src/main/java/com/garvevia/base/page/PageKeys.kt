package com.garvevia.base.page

/** Argument keys of the binding pages. */
object PageKeys {
    const val pageKey = "page_key"
    const val pageArg = "page_arg"
}
