/*
 * Maps a Class to its ClassAdapter and reports whether a type is supported.
 */
package unnamed;

public interface ClassAdapterRegistry {

    ClassAdapter getAdapter(Class<?> type);

    boolean isSupported(Class<?> type);
}
