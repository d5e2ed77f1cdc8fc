package com.zentania.qcyyqk.databinding

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Back arrow of a page hosted in FragmentAttachActivity: closes the page.
 */
class BackClickListener : View.OnClickListener {

    lateinit var fragment: Fragment

    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }

}
