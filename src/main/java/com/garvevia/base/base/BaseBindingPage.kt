package com.garvevia.base.base

import androidx.databinding.ViewDataBinding
import com.garvevia.base.page.PageKeys

// @formatter:off
abstract class BaseBindingPage<T : ViewDataBinding> : BaseVmFragment<T>() {
    companion object {
        /** 页面 Key 参数 Key */
        @JvmField
        val PAGE_KEY: String = PageKeys.pageKey

        /** 页面参数 Key */
        @JvmField
        val PAGE_ARG: String = PageKeys.pageArg
    } // end of companion object
}
