package com.garvevia.base.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar as AppCompatToolbar

/** The pages' toolbar. */
open class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle,
) : AppCompatToolbar(context, attrs, defStyleAttr)
