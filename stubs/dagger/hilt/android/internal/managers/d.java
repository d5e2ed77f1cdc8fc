// Stand-in for Hilt's retained-component entry point (obfuscated managers.d): a marker, no member is called.
package dagger.hilt.android.internal.managers;

public interface d {
}
