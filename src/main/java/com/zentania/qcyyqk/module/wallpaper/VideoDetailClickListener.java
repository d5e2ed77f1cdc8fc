/*
 * Reacts to clicks on the video detail screen, where one class serves two buttons chosen by the
 * action code passed at construction.
 */
package com.zentania.qcyyqk.module.wallpaper;

import android.app.Activity;
import android.view.View;

public final class VideoDetailClickListener implements View.OnClickListener {
    // 0 closes the host activity, anything else hides the shadow
    public final int action;
    public final VideoDetailActivity activity;

    public VideoDetailClickListener(VideoDetailActivity videoDetailActivity, int action) {
        this.action = action;
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // getActivity() can return null when no host is attached, so finish() runs only
                // when a host exists and the click otherwise does nothing.
                Activity hostActivity = this.activity.getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                return;
            }
            default:
                this.activity.getBinding().shadow.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
