/*
 * Script module named internal.remoteConfig that registers a getValue function backed by the given
 * RemoteConfigSource. Calling execute on the module itself returns ScriptValue.NULL.
 */
package unnamed;

import java.util.List;

public final class RemoteConfigModule extends ModuleBase {

    public RemoteConfigModule(String script, RemoteConfigSource remoteConfig) {
        super("internal.remoteConfig");
        functions.put("getValue", new GetValueFunction(this, "getValue", remoteConfig));
    }

    @Override
    public final ScriptValue execute(RequestBuilder2 requestBuilder, List list) {
        return ScriptValue.NULL;
    }
}
