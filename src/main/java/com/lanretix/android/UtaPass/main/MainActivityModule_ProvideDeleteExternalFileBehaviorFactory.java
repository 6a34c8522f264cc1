/*
 * Supplies DeleteExternalFileBehavior to the dependency graph by delegating to the static
 * MainActivityModule.provideDeleteExternalFileBehavior and refusing a null result.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideDeleteExternalFileBehaviorFactory
        implements Factory<DeleteExternalFileBehavior> {
    /**
     * The factory has no dependencies or state, so one shared instance serves every caller of
     * create.
     */
    private static final MainActivityModule_ProvideDeleteExternalFileBehaviorFactory INSTANCE = new MainActivityModule_ProvideDeleteExternalFileBehaviorFactory();

    public static MainActivityModule_ProvideDeleteExternalFileBehaviorFactory create() {
        return INSTANCE;
    }

    public static DeleteExternalFileBehavior provideDeleteExternalFileBehavior() {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null.
        return Preconditions.checkNotNull(MainActivityModule.provideDeleteExternalFileBehavior(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeleteExternalFileBehavior get() {
        // No caching is done here, so each get call invokes the module method again.
        return provideDeleteExternalFileBehavior();
    }
}
