// Stand-in for an obfuscated Hilt runtime class (managers.j_2) that the Hilt_* activities call.
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Holds an activity's default ViewModel creation extras while it lives (set in onCreate, cleared in onDestroy). */
public final class j_2 {
    public CreationExtras a;
}
