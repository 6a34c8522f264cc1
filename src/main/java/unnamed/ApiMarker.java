/*
 * Declares an empty public interface with no members, marked by two annotations.
 */
package unnamed;

@BJ
@mx2
public interface ApiMarker {
}
