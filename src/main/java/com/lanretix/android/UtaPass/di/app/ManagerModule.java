/*
 * Dagger module that provides one DialogManager for dialog objects of any builder type, through a
 * static method that needs no module instance.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.di.scope.AppScope;
import com.lanretix.android.UtaPass.ui.library.dialog.DialogManager;
import com.lanretix.android.UtaPass.ui.library.dialog.DialogObjectBase;

import dagger.Provides;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class ManagerModule {
    @NotNull
    public static final ManagerModule INSTANCE = new ManagerModule();

    private ManagerModule() {
    }

    @JvmStatic
    @Provides
    @AppScope
    @NotNull
    public static final DialogManager<DialogObjectBase<?>> provideDialogManager() {
        // Since the method carries @AppScope, Dagger builds this manager once per component of
        // that scope and hands the same instance to every caller.
        return new DialogManager<>();
    }
}
