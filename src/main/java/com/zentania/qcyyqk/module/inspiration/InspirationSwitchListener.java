package com.zentania.qcyyqk.module.inspiration;

import android.widget.CompoundButton;

/**
 * Forwards each switch toggle with its item to the adapter's onSelectChanged.
 */
public final class InspirationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final InspirationAdapter this$0;
    public final InspirationItem $inspiration;

    public InspirationSwitchListener(InspirationAdapter this$0, InspirationItem inspirationItem) {
        this.this$0 = this$0;
        this.$inspiration = inspirationItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        InspirationActionDispatcher onSelectChanged = this.this$0.onSelectChanged;
        Boolean bool = Boolean.valueOf(isChecked);
        onSelectChanged.invoke(this.$inspiration, bool);
    }
}
