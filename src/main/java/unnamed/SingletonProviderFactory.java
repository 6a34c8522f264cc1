/*
 * Declares a TypedMarker for ProvidedValue with no members of its own.
 */
package unnamed;

public final class SingletonProviderFactory implements TypedMarker<ProvidedValue> {
}
