/*
 * No-argument Kotlin callback that starts recording on InspirationAddFragment. Kind 0 and every
 * other kind both call startRecording, so the kind value does not change what runs, and it returns
 * Unit either way.
 */
package com.zentania.qcyyqk.module.inspiration.inspirationadd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InspirationAddAction implements Function0 {
    public final int kind;
    public final InspirationAddFragment fragment;

    public InspirationAddAction(InspirationAddFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.startRecording();
                return Unit.INSTANCE;
            default:
                this.fragment.startRecording();
                return Unit.INSTANCE;
        }
    }
}
