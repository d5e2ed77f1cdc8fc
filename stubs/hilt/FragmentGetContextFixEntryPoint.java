// Stand-in for Hilt's FragmentGetContextFixEntryPoint: a marker, no member is called.
package hilt;

public interface FragmentGetContextFixEntryPoint {
}
