/*
 * Declares one accessor, providerMap, keyed by ProviderEntry.Key.
 */
package unnamed;

@ClassMarkerAnnotation
@EmulationMarker
@EmulatedField
public interface ProviderMapHolder {
    com.google.common.collect.L<ProviderEntry.Key, ProviderEntry> providerMap();
}
