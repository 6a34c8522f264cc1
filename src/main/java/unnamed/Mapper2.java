package unnamed;

/**
 * Single-method mapping from an input to an output value.
 */
public interface Mapper2<I extends Object, O extends Object> {
    O apply(final I input);
}
