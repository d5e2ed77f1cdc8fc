package dagger.hilt.android.internal.managers;

/** Marker of the application component (the retained-component entry point); no member is called. */
public interface d {
}
