package com.garvevia.base.base

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import web.UrlLauncher

/** A link in the privacy dialog: kind 0 opens the user agreement, kind 1 the privacy statement. */
class AgreementClickableSpan(val activity: BaseSplashActivity, val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        UrlLauncher.open(activity, if (kind == 0) KEY_USER else KEY_PRIVACY)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
