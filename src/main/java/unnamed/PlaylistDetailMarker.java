/*
 * Empty marker interface carrying the um2 annotation; it declares no members.
 */
package unnamed;

@um2
public interface PlaylistDetailMarker {
}
