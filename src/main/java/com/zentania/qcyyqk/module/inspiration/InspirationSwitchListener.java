/*
 * Passes each checked-state change of a switch to the adapter's onSelectChanged callback. It sends
 * the inspiration item captured at construction and the new state boxed as a Boolean.
 */
package com.zentania.qcyyqk.module.inspiration;

import android.widget.CompoundButton;

public final class InspirationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final InspirationAdapter adapter;
    public final InspirationItem item;

    public InspirationSwitchListener(InspirationAdapter adapter, InspirationItem inspirationItem) {
        this.adapter = adapter;
        this.item = inspirationItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.adapter.onSelectChanged.invoke(this.item, Boolean.valueOf(isChecked));
    }
}
