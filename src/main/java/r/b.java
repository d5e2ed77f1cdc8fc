package r;

/** State check: throws IllegalStateException with the message when the expression is false. */
public final class b {
    private b() {
    }

    public static void d(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
