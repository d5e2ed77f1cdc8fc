package app.view.attrs;

import java.util.HashMap;
import java.util.LinkedList;

public final class PooledAttributes {

    /**
     * The internal pool of {@link PooledAttributes} objects.
     */
    public static LinkedList<PooledAttributes> pool;

    /**
     * Map of attribute names to their values.
     */
    public final HashMap  attrs;

    public PooledAttributes() {
        attrs = new HashMap();
    }

    /**
     * Get an instance of {@link PooledAttributes}, potentially reusing old ones.
     */
    public static PooledAttributes obtain() {

        LinkedList<PooledAttributes> currentPool = pool;
        // The pool stays null until the first recycle, so earlier calls always build a new object.
        if (currentPool == null) {
            return new PooledAttributes();
        }
        PooledAttributes attrs = currentPool.poll();
        if (attrs != null) {
            return attrs;
        }
        return new PooledAttributes();
    }

    /**
     * Return an object to the pool for reuse; the pool keeps at most two.
     */
    public static void recycle(PooledAttributes obj) {
        // Cleared before the size check, so a returned object is emptied even when the pool is
        // full and it is dropped.
        obj.clear();
        if (pool == null) {
            pool = new LinkedList<PooledAttributes>();
        }
        // Keeps at most two; push and poll both use the head, so the last recycled object is
        // reused first.
        if (pool.size() < 2) {
            pool.push(obj);
        }
    }

    /**
     * Set the background attribute.
     */
    public final void setBackground(int id) {
        // Values are stored as decimal strings, e.g. id 42 becomes "42".
        this.attrs.put("background", String.valueOf(id));
    }

    /**
     * Clear the attribute cache.
     */
    public final void clear() {
        this.attrs.clear();
    }

    /**
     * Set the src attribute.
     */
    public final void setSrc(int id) {
        this.attrs.put("src", String.valueOf(id));
    }

    /**
     * Set the textColor attribute.
     */
    public final void setTextColor(int colorVal) {
        this.attrs.put("textColor", String.valueOf(colorVal));
    }
}
