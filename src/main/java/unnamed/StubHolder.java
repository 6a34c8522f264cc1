/*
 * A final class with an empty body and no behavior.
 */
package unnamed;

public final class StubHolder {
}
