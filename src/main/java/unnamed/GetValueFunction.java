/*
 * Script function "getValue" that takes a key and a fallback, looks the key up in a ValueSource,
 * and returns the found string as a DigitString or else the fallback value.
 */
package unnamed;

import java.util.List;

public final class GetValueFunction extends ScriptFunction {
    public final ValueSource lookup;

    public GetValueFunction(final RemoteConfigModule remoteConfigModule, final String name, final ValueSource lookup) {
        super("getValue");
        this.lookup = lookup;
    }

    @Override
    public final ScriptValue invoke(RequestBuilder2 requestBuilder, List list) {
        // The argument count is checked before either argument is read.
        ArgChecks.requireArgCount("getValue", 2, list);
        final ScriptValue key = requestBuilder.evaluate((ScriptValue) list.get(0));
        // The fallback is evaluated even when the lookup succeeds, so any side effects of
        // evaluating it always happen.
        final ScriptValue fallback = requestBuilder.evaluate((ScriptValue) list.get(1));
        final String value = this.lookup.getValue(key.asString());
        // For example, key "limit" found as "5" gives DigitString("5"), and a missing key returns
        // the evaluated fallback unchanged.
        if (value != null) {
            return new DigitString(value);
        }
        return fallback;
    }
}
