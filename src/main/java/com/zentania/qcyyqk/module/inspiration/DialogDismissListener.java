/*
 * Click listener that dismisses the dialog it holds and skips the call when the dialog is null.
 * Kind 0, kind 1 and every other value take the same dismiss path, so kind does not change what a
 * click does.
 */
package com.zentania.qcyyqk.module.inspiration;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            }
            case 1: {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            }
            default: {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            }
        }
    }
}
