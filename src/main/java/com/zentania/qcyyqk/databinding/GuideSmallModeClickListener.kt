package com.zentania.qcyyqk.databinding

import android.view.View
import com.zentania.qcyyqk.module.activity.guide.GuideFragment

class GuideSmallModeClickListener : View.OnClickListener {

    lateinit var guideFragment: GuideFragment

    override fun onClick(v: View?) {
        // Small mode sets fontMode to 2, and guideFragment must be assigned first.
        guideFragment.viewModelLazy.value.fontMode.value = 2
    }

}
