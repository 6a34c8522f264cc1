/*
 * Runs Injector.inject on the provider in onCreate and reports success; @CallSuper obliges
 * overriding subclasses to keep that injection.
 */
package unnamed;

import android.content.ContentProvider;

public abstract class InitializingContentProvider extends ContentProvider {
    @Override
    @CallSuper
    public boolean onCreate() {
        Injector.inject(this);
        return true;
    }
}
