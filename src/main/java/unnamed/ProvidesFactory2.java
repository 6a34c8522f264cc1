/*
 * Provider that asks the app module for its settings store on each get and rejects a null result.
 * create and provideChecked are static entry points to the same path.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesFactory2 implements Provider<Activatable> {
    public final AppModule module;

    public ProvidesFactory2(AppModule module) {
        this.module = module;
    }

    @Override
    public Activatable get() {
        return provideChecked(module);
    }

    public static ProvidesFactory2 create(AppModule module) {
        return new ProvidesFactory2(module);
    }

    public static Activatable provideChecked(AppModule instance) {
        // Dagger's checkNotNull throws NullPointerException with this message when the module
        // returns null.
        return Preconditions.checkNotNull(instance.provideSettingsStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
