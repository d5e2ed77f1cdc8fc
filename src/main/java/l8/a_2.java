package l8;

/** Marks a component object, so that hilt's EntryPoints accepts it. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
