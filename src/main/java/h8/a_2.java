package h8;

/** Marker of the application component (the get-context-fix entry point); no member is called. */
public interface a_2 {
}
