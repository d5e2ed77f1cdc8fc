/*
 * Copies radio-group choices back into ChannelConfigFragment: tag 0 sets the channel text, and any
 * other tag sets the selected index.
 */
package com.garvevia.base.base

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children

class RadioCheckListener(private val fragment: ChannelConfigFragment, private val tag: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (tag) {
            // The !! throws if checkedId matches no view, such as -1 when the group is cleared.
            0 -> fragment.channel.value =
                group.findViewById<RadioButton>(checkedId)!!.text.toString()

            else -> {
                // Counts every child view, not only radio buttons, and gives -1 when none matches.
                fragment.selectedIndex.value = group.children.indexOfFirst { it.id == checkedId }
            }
        }
    }
}
