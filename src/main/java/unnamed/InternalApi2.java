/*
 * Empty marker interface with no members, itself annotated with ApiMarker.
 */
package unnamed;

@ApiMarker
public interface InternalApi2 {
}
