/*
 * Declares a uo5 implementation from Integer to bd5 that adds no members of its own.
 */
package unnamed;

public final class IntegerConverter implements uo5<Integer, bd5> {
}
