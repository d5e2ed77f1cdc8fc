// Stand-in for Hilt's FragmentContextWrapper (obfuscated managers.k_2): the host's context, with an inflater bound to it.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class k_2 extends ContextWrapper {
    private LayoutInflater inflater;

    public k_2(Context base, Fragment fragment) {
        super(base);
    }

    public k_2(LayoutInflater inflater, Fragment fragment) {
        this(inflater.getContext(), fragment);
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            inflater = ((LayoutInflater) getBaseContext().getSystemService(name)).cloneInContext(this);
        }
        return inflater;
    }
}
