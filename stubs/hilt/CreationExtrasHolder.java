// Stand-in for a Hilt class: an activity's default ViewModel creation extras while it lives.
package hilt;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasHolder {
    public CreationExtras extras;
}
