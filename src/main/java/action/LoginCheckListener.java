package action;

/** A click action that does its own sign-in check (see clickaction.ClickActionAdapter). */
public interface LoginCheckListener {
    void requireLogin();
}
