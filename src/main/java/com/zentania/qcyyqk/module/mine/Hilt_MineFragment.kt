package com.zentania.qcyyqk.module.mine

import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.BaseVmFragment

/** The generated-base slot of MineFragment: its binding comes from BaseVmFragment; nothing is injected. */
abstract class Hilt_MineFragment<T : ViewDataBinding> : BaseVmFragment<T>()
