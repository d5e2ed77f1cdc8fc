/*
 * Fragment base that inflates the data binding named by its generic type argument and returns its
 * root as the view.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import viewbinding.BindingInflater
import java.lang.reflect.ParameterizedType

abstract class BaseVmFragment<T : ViewDataBinding> : BaseFragment() {

    lateinit var binding: T

    /**
     * Final, so subclasses cannot replace the binding setup.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) }
            ?.let { it as? Class<T> }?.let {
                // Inflates with the fragment's own layoutInflater, not the passed inflater, and
                // without the container.
                binding = BindingInflater.inflate(it, layoutInflater)
                // Uses the view lifecycle, so observation stops when the view is destroyed even if
                // the fragment lives on.
                binding.setLifecycleOwner(viewLifecycleOwner)
                return binding.root
            }
        // If no binding type is found, BaseFragment's view is used and binding stays
        // uninitialized.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
