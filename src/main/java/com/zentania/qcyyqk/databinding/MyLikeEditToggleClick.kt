/*
 * Toggles selection mode on the liked-songs page and clears the selection when leaving it.
 */
package com.zentania.qcyyqk.databinding

import android.view.View
import com.zentania.qcyyqk.module.mine.like.MyLikeFragment

/**
 * 切换编辑模式
 */
class MyLikeEditToggleClick : View.OnClickListener {

    lateinit var fragment: MyLikeFragment

    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        val current = viewModel.selectionModeLiveData.value ?: false
        viewModel.selectionModeLiveData.value = !current
        // current holds the old value, so this runs when leaving selection mode: the selected ids
        // are cleared and refreshState is called.
        if (current) {
            viewModel.selectedIds.clear()
            viewModel.refreshState()
        }
    }

}
