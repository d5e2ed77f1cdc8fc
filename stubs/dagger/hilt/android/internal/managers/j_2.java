// Stand-in for the obfuscated Hilt class managers.j_2: an activity's default ViewModel creation extras while it lives.
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class j_2 {
    public CreationExtras a;
}
