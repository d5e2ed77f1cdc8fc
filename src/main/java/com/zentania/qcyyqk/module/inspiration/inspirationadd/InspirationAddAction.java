package com.zentania.qcyyqk.module.inspiration.inspirationadd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that starts recording; every kind does the same thing.
 */
public final class InspirationAddAction implements Function0 {
    public final int kind;
    public final InspirationAddFragment this$0;

    public InspirationAddAction(InspirationAddFragment this$0, int kind) {
        this.kind = kind;
        this.this$0 = this$0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both branches call startRecording.
                this.this$0.startRecording();
                return Unit.INSTANCE;
            default:
                this.this$0.startRecording();
                return Unit.INSTANCE;
        }
    }
}
