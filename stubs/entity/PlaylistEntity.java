// Stand-in for Dagger's Preconditions.checkState (obfuscated entity.PlaylistEntity).
package entity;

/** State checks of the Hilt_* fragments. */
public final class PlaylistEntity {
    private PlaylistEntity() {
    }

    public static void checkState(boolean expression, String message) {
        r.b.d(expression, message);
    }
}
