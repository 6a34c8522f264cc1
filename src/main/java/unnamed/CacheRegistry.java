/*
 * Keeps one ConnectorClient per name. get() creates a client on the first request for a name and
 * returns the stored one after that, all under the instance lock that guards the map. create()
 * always builds a new client and never touches the cache.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CacheRegistry {

    public final Context context;
    public final Supplier<Connector> provider;

    @GuardedByLock("this")
    public final Map<String, ConnectorClient> cache = new HashMap<>();

    @TestVisible(otherwise = 3)
    public CacheRegistry(Context context, Supplier<Connector> provider) {
        this.context = context;
        this.provider = provider;
    }

    @TestVisible
    public ConnectorClient create(String name) {
        return new ConnectorClient(context, provider, name);
    }

    public synchronized ConnectorClient get(String name) {
        if (!cache.containsKey(name)) {
            cache.put(name, create(name));
        }
        return cache.get(name);
    }
}
