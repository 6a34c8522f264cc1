/*
 * Declares an empty interface annotated PublicApi and StableApi, with no members.
 */
package unnamed;

@PublicApi
@StableApi
public interface MarkerTypeB {
}
