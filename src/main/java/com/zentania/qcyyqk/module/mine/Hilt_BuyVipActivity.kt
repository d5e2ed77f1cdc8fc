package com.zentania.qcyyqk.module.mine

import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.buyvip.BuyVipFragment
import com.garvevia.base.base.buyvip.BuyVipViewModel

/** The generated-base slot of BuyVipActivity: the purchase page's behaviour is BuyVipFragment's. */
abstract class Hilt_BuyVipActivity<B : ViewDataBinding, VM : BuyVipViewModel> : BuyVipFragment()
