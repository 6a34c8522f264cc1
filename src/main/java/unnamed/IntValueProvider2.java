/*
 * Returns IntFlags.readValue() cast to int and boxed as an Integer.
 */
package unnamed;

public final class IntValueProvider2 implements ValueProvider4 {
    @Override
    public final Object provide() {
        ValueSource source = ValueSources.current;
        return (int) IntFlags.readValue();
    }
}
