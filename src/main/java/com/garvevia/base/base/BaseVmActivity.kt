/*
 * Activity base that finds its data-binding class in the generic type argument and inflates it. It
 * then sets the binding as the content view and lifecycle-aware.
 */
package com.garvevia.base.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import viewbinding.BindingInflater
import java.lang.reflect.ParameterizedType

abstract class BaseVmActivity<T : ViewDataBinding> : BaseActivity() {

    lateinit var binding: T

    /** The binding, under the name the screens use. */
    val vb: T get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This works only when the direct superclass is parameterized with the binding class.
        // Otherwise binding stays uninitialized, and reading it or vb throws.
        super.onCreate(savedInstanceState)
        (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) }
            ?.let { it as? Class<T> }
            ?.let {
                binding = BindingInflater.inflate(it, layoutInflater)
                setContentView(binding.root)
                // A lifecycle owner lets LiveData used in layout expressions update the views.
                binding.setLifecycleOwner(this)
            }
    }

}
