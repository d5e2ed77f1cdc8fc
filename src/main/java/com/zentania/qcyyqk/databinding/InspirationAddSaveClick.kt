/*
 * Handles the save button. It shows an interstitial ad, ends a live recording, and then saves
 * through the fragment unless nothing has been recorded.
 */
package com.zentania.qcyyqk.databinding

import android.view.View
import android.widget.Toast
import ads.AdManager
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddFragment

/**
 * 保存按钮点击
 */
class InspirationAddSaveClick : View.OnClickListener {

    lateinit var fragment: InspirationAddFragment

    override fun onClick(v: View) {
        // 录制：点击完成时插屏广告
        AdManager.getInstance().getInterstitialAd().show(fragment, "inter_ad_inspiration_add_save")

        // A live recording is stopped with true first, so the hasRecording check below runs on the
        // stopped result.
        if (fragment.viewModel.isRecording.value == true) {
            fragment.stopRecording(true)
        }
        if (!fragment.hasRecording()) {
            Toast.makeText(fragment.requireContext(), "请先录制", Toast.LENGTH_SHORT).show()
            return
        }
        // Saves with false; InspirationAddStopClick calls the same method with true.
        fragment.saveRecording(false)
    }

}
