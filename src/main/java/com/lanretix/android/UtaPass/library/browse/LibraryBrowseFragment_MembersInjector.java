/*
 * Dagger MembersInjector for LibraryBrowseFragment that sets its package-private
 * contextMenuViewUnit field from a Provider. create wraps the provider, and injectMembers calls
 * provider.get() once per injection and assigns the result through the static
 * injectContextMenuViewUnit. That method can also be called directly, and it has to sit in the
 * fragment's package to reach the field.
 */
package com.lanretix.android.UtaPass.library.browse;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryBrowseFragment_MembersInjector implements MembersInjector<LibraryBrowseFragment> {
  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  public LibraryBrowseFragment_MembersInjector(Provider<ContextMenuViewUnit> contextMenuViewUnitProvider) {
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
  }

  public static MembersInjector<LibraryBrowseFragment> create(Provider<ContextMenuViewUnit> contextMenuViewUnitProvider) {
    return new LibraryBrowseFragment_MembersInjector(contextMenuViewUnitProvider);
  }

  @Override
  public void injectMembers(LibraryBrowseFragment instance) {
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
  }

  public static void injectContextMenuViewUnit(LibraryBrowseFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }
}
