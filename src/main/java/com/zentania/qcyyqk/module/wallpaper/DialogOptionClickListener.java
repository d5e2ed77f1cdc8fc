/*
 * Handles a tap on one of a dialog's wallpaper target options. It dismisses the dialog when one is
 * given, then hands a WallpaperManager flag set to the fragment's onDialogOptionSelected.
 */
package com.zentania.qcyyqk.module.wallpaper;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.view.View;

public final class DialogOptionClickListener implements View.OnClickListener {
    // Selects which option code (3, 2 or 1) is passed to the fragment
    public final int option;
    public final Dialog dialog;
    public final WallpaperDetailItemFragment fragment;

    public DialogOptionClickListener(Dialog dialog, WallpaperDetailItemFragment wallpaperDetailItemFragment, int option) {
        this.option = option;
        this.dialog = dialog;
        this.fragment = wallpaperDetailItemFragment;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 passes FLAG_SYSTEM | FLAG_LOCK, which is 1 | 2 = 3. Case 1 passes FLAG_LOCK.
        // Every other value, not only 2, falls through to FLAG_SYSTEM.
        switch (this.option) {
            case 0: {
                // Each branch dismisses the dialog before calling the fragment, and a null dialog
                // skips only the dismiss step.
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                this.fragment.onDialogOptionSelected(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                return;
            }
            case 1: {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                this.fragment.onDialogOptionSelected(WallpaperManager.FLAG_LOCK);
                return;
            }
            default: {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                this.fragment.onDialogOptionSelected(WallpaperManager.FLAG_SYSTEM);
                return;
            }
        }
    }
}
