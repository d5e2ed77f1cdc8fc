// Stand-in for Hilt's ApplicationContextModule.
package hilt;

import android.content.Context;

public final class ApplicationContextModule {
    /**
     * A public field here; Hilt's module hands the context out through provider methods.
     */
    public final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
