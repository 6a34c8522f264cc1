/*
 * Stateless Dagger factory shared through one INSTANCE, which create() returns. Each get() asks
 * ApiModule.provideDependency2 for a Dependency2 and throws if that returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonProvider implements Factory<Dependency2> {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public static SingletonProvider create() {
        return INSTANCE;
    }

    public static Dependency2 provideDependency() {
        return Preconditions.checkNotNull(ApiModule.provideDependency2(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dependency2 get() {
        return provideDependency();
    }
}
