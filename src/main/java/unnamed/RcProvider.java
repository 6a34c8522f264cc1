/*
 * Declares a TypedProvider of ProvidedValue with an empty body, adding no members of its own.
 */
package unnamed;

public final class RcProvider implements TypedProvider<ProvidedValue> {

}
