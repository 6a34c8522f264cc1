/*
 * Serves as a shared, stateless factory. Each get() or newInstance() call builds a new
 * SettingsItemsBuilder, so reusing INSTANCE never shares a builder.
 */
package unnamed;

import dagger.internal.Factory;

public final class SettingsItemsBuilderFactory implements Factory<SettingsItemsBuilder> {
    public static final SettingsItemsBuilderFactory INSTANCE = new SettingsItemsBuilderFactory();

    public static SettingsItemsBuilderFactory getInstance() {
        return INSTANCE;
    }

    public static SettingsItemsBuilder newInstance() {
        return new SettingsItemsBuilder();
    }

    @Override
    public SettingsItemsBuilder get() {
        return newInstance();
    }
}
