/*
 * Dispatches a named call on a script object backed by a key-value store. If the name is a stored
 * key, the stored value must be a function and is called with the evaluator and arguments.
 * Otherwise, only hasOwnProperty is handled, by evaluating its single argument and reporting
 * whether that key exists. mapKeyIterator wraps a map's key iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ObjectFunctionHelper {

    public static ScriptValue callFunction(KeyValueStore2 context, ScriptValue name, ScriptEvaluator sc, List arguments) {
        if (context.contains(name.asString())) {
            // verify that the object has a function implementation for the call
            ScriptValue val = context.get(name.asString());
            if (val instanceof ScriptFunction) {
                return ((ScriptFunction) val).call(sc, arguments);
            } else {
                throw new IllegalArgumentException(String.format("%s is not a function", name.asString()));
            }
        } else if (!"hasOwnProperty".equals(name.asString())) {
            throw new IllegalArgumentException(String.format("Object has no function %s", name.asString()));
        } else {
            // A stored entry named hasOwnProperty takes priority over this built-in, because the
            // contains check above runs first.
            ArgumentValidator.checkArity("hasOwnProperty", 1, arguments);
            ScriptValue key = sc.evaluate((ScriptValue) arguments.get(0));
            if (context.contains(key.asString()))
                return ScriptValue.TRUE;
            else
                return ScriptValue.FALSE;
        }
    }

    public static Iterator mapKeyIterator(final Map map) {
        return new KeyIterator(map.keySet().iterator());
    }
}
