/*
 * A CachedFlag whose default value is a Float; the name and the default go straight to the base
 * constructor.
 */
package unnamed;

public final class FloatParam extends CachedFlag {
    public FloatParam(String name, Float defaultValue) {
        super(name,defaultValue);
    }

    @Override
    public final Object readFlagValue(String file) {
        ActionDispatcher.dispatch(null);
        Float value = (Float) defaultValue;
        throw null;
    }
}
