/*
 * Supplies the default creation callback, a shared one-argument function that returns null for any
 * key, so a cache miss creates nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultCreate extends Lambda<Object> implements Function1<Object, Object>
{
    public static final DefaultCreate INSTANCE;

    static {
        INSTANCE = new DefaultCreate();
    }

    public DefaultCreate() {
        super(1);
    }

    @Override
    public final Object invoke(final Object key) {
        return null;
    }
}
