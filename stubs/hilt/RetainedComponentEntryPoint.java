// Stand-in for Hilt's retained-component entry point: a marker, no member is called.
package hilt;

public interface RetainedComponentEntryPoint {
}
