/*
 * Dagger factory for the DialogManager from ManagerModule; create always returns the one shared
 * factory, and both get and the static provideDialogManager call the module's static provider.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.ui.library.dialog.DialogManager;
import com.lanretix.android.UtaPass.ui.library.dialog.DialogObjectBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideDialogManagerFactory implements Factory<DialogManager<DialogObjectBase<?>>> {
  @Override
  public DialogManager<DialogObjectBase<?>> get() {
    return provideDialogManager();
  }

  public static ManagerModule_ProvideDialogManagerFactory create() {
    return INSTANCE;
  }

  public static DialogManager<DialogObjectBase<?>> provideDialogManager() {
    // If the module returned null, this throws a NullPointerException with the given message,
    // because the provider is not marked @Nullable.
    return Preconditions.checkNotNull(ManagerModule.provideDialogManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory holds no state, so this single instance serves every create call.
   */
  private static final ManagerModule_ProvideDialogManagerFactory INSTANCE = new ManagerModule_ProvideDialogManagerFactory();
}
