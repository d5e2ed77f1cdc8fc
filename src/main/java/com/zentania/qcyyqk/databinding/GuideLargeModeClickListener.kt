package com.zentania.qcyyqk.databinding

import android.view.View
import com.zentania.qcyyqk.module.activity.guide.GuideFragment

class GuideLargeModeClickListener : View.OnClickListener {

    lateinit var guideFragment: GuideFragment

    override fun onClick(v: View?) {
        // Large mode sets fontMode to 0, and guideFragment must be assigned first.
        guideFragment.viewModelLazy.value.fontMode.value = 0
    }

}
