// Stand-in for Hilt's GeneratedComponent (obfuscated l8.a_2): marks a component for hilt's EntryPoints.
package l8;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
