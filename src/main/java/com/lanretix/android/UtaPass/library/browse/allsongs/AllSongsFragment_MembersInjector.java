/*
 * Fills the injected fields of an AllSongsFragment from six providers held since construction.
 * injectMembers takes one object from each provider in turn. The first three go into base-class
 * fields through the library-browse base fragment's injector helpers. The last three go into the
 * fragment's own presenter and view-unit fields through this class's static inject methods.
 * Nothing is fetched until injectMembers runs.
 */
package com.lanretix.android.UtaPass.library.browse.allsongs;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllSongsFragment_MembersInjector implements MembersInjector<AllSongsFragment> {
	/**
	 * Providers are kept instead of objects so that each injectMembers call fetches its values at
	 * injection time, not when the injector is built.
	 */
	private final Provider<ViewModelFactory> viewModelFactoryProvider;

	private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

	private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

	private final Provider<AllSongsContract.Presenter> presenterProvider;

	private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

	private final Provider<OnDemandViewUnit> onDemandViewUnitProvider;

	public AllSongsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ContextMenuViewUnit> contextMenuViewUnitProvider, Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider, Provider<AllSongsContract.Presenter> presenterProvider, Provider<MyUtaViewUnit> myUtaViewUnitProvider, Provider<OnDemandViewUnit> onDemandViewUnitProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
		this.deleteExternalFileBehaviorProvider = deleteExternalFileBehaviorProvider;
		this.presenterProvider = presenterProvider;
		this.myUtaViewUnitProvider = myUtaViewUnitProvider;
		this.onDemandViewUnitProvider = onDemandViewUnitProvider;
	}

	public static MembersInjector<AllSongsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ContextMenuViewUnit> contextMenuViewUnitProvider, Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider, Provider<AllSongsContract.Presenter> presenterProvider, Provider<MyUtaViewUnit> myUtaViewUnitProvider, Provider<OnDemandViewUnit> onDemandViewUnitProvider) {
		return new AllSongsFragment_MembersInjector(viewModelFactoryProvider, contextMenuViewUnitProvider, deleteExternalFileBehaviorProvider, presenterProvider, myUtaViewUnitProvider, onDemandViewUnitProvider);
	}

	@Override
	public void injectMembers(AllSongsFragment instance) {
		LibraryBrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		LibraryBrowseBaseFragment_MembersInjector.injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
		LibraryBrowseBaseFragment_MembersInjector.injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
		injectPresenter(instance, presenterProvider.get());
		injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
		injectOnDemandViewUnit(instance, onDemandViewUnitProvider.get());
	}

	/**
	 * Assigns the field directly, so presenter must be visible to this package in
	 * AllSongsFragment. Being static, it lets a caller set the field without building the whole
	 * injector.
	 */
	public static void injectPresenter(AllSongsFragment instance, AllSongsContract.Presenter presenter) {
		instance.presenter = presenter;
	}

	/**
	 * Same direct field write as injectPresenter, for the fragment's own myUtaViewUnit field.
	 */
	public static void injectMyUtaViewUnit(AllSongsFragment instance, MyUtaViewUnit myUtaViewUnit) {
		instance.myUtaViewUnit = myUtaViewUnit;
	}

	/**
	 * Last of the six assignments injectMembers makes; the fragment is fully injected only after
	 * this returns.
	 */
	public static void injectOnDemandViewUnit(AllSongsFragment instance, OnDemandViewUnit onDemandViewUnit) {
		instance.onDemandViewUnit = onDemandViewUnit;
	}
}
