// Stand-in for Hilt's FragmentGetContextFixEntryPoint (obfuscated h8.a_2): a marker, no member is called.
package h8;

public interface a_2 {
}
