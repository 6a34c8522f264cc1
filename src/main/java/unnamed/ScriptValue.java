/*
 * The contract for values in a scripting runtime: prototype lookup, method calls with an execution
 * context, key iteration and conversions. It also holds shared constants. NULL is an EmptyValue
 * and UNDEFINED is a NullValue. CONTINUE, BREAK and RETURN are ControlValue markers built from
 * those words.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public interface ScriptValue {

    ScriptValue NULL = new EmptyValue();

    ScriptValue UNDEFINED = new NullValue();

    ScriptValue CONTINUE = new ControlValue("continue");
    ScriptValue BREAK = new ControlValue("break");
    ScriptValue RETURN = new ControlValue("return");

    ScriptValue TRUE = new BooleanValue(Boolean.TRUE);
    ScriptValue FALSE = new BooleanValue(Boolean.FALSE);

    ScriptValue EMPTY_STRING = new DigitString("");

    ScriptValue getPrototype();

    ScriptValue callMethod(String method, RequestBuilder2 executionContext, List arguments);

    Iterator keyIterator();

    Boolean asBoolean();

    Double asDouble();

    String asString();
}
