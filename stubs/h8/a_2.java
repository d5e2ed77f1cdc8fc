// Stand-in for Hilt's FragmentGetContextFixEntryPoint under its obfuscated name h8.a_2: a marker, no member is called.
package h8;

public interface a_2 {
}
