// Stand-in for Hilt's Preconditions.checkState (obfuscated r.b): throws IllegalStateException when false.
package r;

public final class b {
    private b() {
    }

    public static void d(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
