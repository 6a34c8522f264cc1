/*
 * Script-level null value. Every NullValue instance equals every other, and it converts to false,
 * 0.0 and "null". Its prototype is UNDEFINED, and calling any method on it fails.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements ScriptValue {
    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof NullValue;
    }

    @Override
    public final Boolean asBoolean() {
        return false;
    }

    @Override
    public final Double asDouble() {
        return 0.0d;
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final ScriptValue getPrototype() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final int hashCode() {
        // Constant hash, matching equals, which treats all NullValue instances as one value.
        return 1;
    }

    @Override
    public final Iterator keyIterator() {
        // Returns null rather than an empty iterator, so callers must check before iterating.
        return null;
    }

    @Override
    public final ScriptValue callMethod(String functionName, RequestBuilder2 requestBuilder, List args) {
        // The message names the requested function, for example "null has no function length".
        throw new IllegalStateException(String.format("null has no function %s", new Object[]{functionName}));
    }
}
