/*
 * Returns the map last stored in attrs as the default skin attributes; it is null until assigned.
 */
package skin;

import androidx.collection.SimpleArrayMap;

public final class SkinAttrsHolder implements SkinAttrsProvider {
    public SimpleArrayMap attrs;

    @Override
    public final SimpleArrayMap getDefaultSkinAttrs() {
        // Hands out the same map instance, so callers see and can change the stored attributes.
        return attrs;
    }
}
