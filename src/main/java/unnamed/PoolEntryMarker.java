/*
 * TypedMarker implementation for PoolEntry that adds no members.
 */
package unnamed;

public final class PoolEntryMarker implements TypedMarker<PoolEntry> {}
