package com.zentania.qcyyqk.databinding

import android.view.View
import com.zentania.qcyyqk.module.activity.guide.GuideFragment

class GuideDefaultModeClickListener : View.OnClickListener {

    lateinit var guideFragment: GuideFragment

    override fun onClick(v: View?) {
        // Default mode sets fontMode to 1, and guideFragment must be assigned first.
        guideFragment.viewModelLazy.value.fontMode.value = 1
    }

}
