/*
 * Supplies DebugInformationRepositoryImpl objects to Dagger, building each one from the
 * DebugInformationPreferences that its provider yields.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DebugConfigFactory implements Factory<DebugInformationRepositoryImpl> {
    public final Provider<DebugInformationPreferences> debugPreferencesProvider;

    public DebugConfigFactory(Provider<DebugInformationPreferences> debugPreferencesProvider) {
        this.debugPreferencesProvider = debugPreferencesProvider;
    }

    public static DebugConfigFactory create(Provider<DebugInformationPreferences> debugPreferencesProvider) {
        return new DebugConfigFactory(debugPreferencesProvider);
    }

    public static DebugInformationRepositoryImpl newInstance(DebugInformationPreferences debugPreferences) {
        return new DebugInformationRepositoryImpl(debugPreferences);
    }


    @Override
    public DebugInformationRepositoryImpl get() {
        return newInstance(this.debugPreferencesProvider.get());
    }
}
