/*
 * Injects a dialog manager into a BaseFragmentWithOutPresenter: create wraps a provider, and
 * injectMembers takes one value from it per call and writes it into the fragment's dialogManager
 * field.
 */
package com.lanretix.android.UtaPass.base;

import com.lanretix.android.UtaPass.ui.library.dialog.DialogManager;
import com.lanretix.android.UtaPass.ui.library.dialog.DialogObjectBase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentWithOutPresenter_MembersInjector
		implements
			MembersInjector<BaseFragmentWithOutPresenter>
{

	private final Provider<DialogManager<DialogObjectBase<?>>> dialogManagerProvider;

	public BaseFragmentWithOutPresenter_MembersInjector(Provider<DialogManager<DialogObjectBase<?>>> dialogManagerProvider)
	{
		this.dialogManagerProvider = dialogManagerProvider;
	}

	@Override
	public void injectMembers(BaseFragmentWithOutPresenter instance)
	{
		// Calls get on every injection, so the provider decides whether fragments share one
		// manager.
		injectDialogManager(instance, dialogManagerProvider.get());
	}

	public static MembersInjector<BaseFragmentWithOutPresenter> create(
			Provider<DialogManager<DialogObjectBase<?>>> dialogManagerProvider)
	{
		return new BaseFragmentWithOutPresenter_MembersInjector(dialogManagerProvider);
	}

	/**
	 * Static, so a caller holding a manager can set the field without building an injector; it
	 * assigns directly, with no null check.
	 */
	public static void injectDialogManager(BaseFragmentWithOutPresenter instance,
			DialogManager<DialogObjectBase<?>> dialogManager)
	{
		instance.dialogManager = dialogManager;
	}
}
