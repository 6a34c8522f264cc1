/*
 * Dagger Factory for AddMusicSectionListInteractor: get() builds a new interactor from the Context
 * provider on every call, and newInstance() does the same from a Context the caller supplies.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMusicSectionListInteractor_Factory implements Factory<AddMusicSectionListInteractor> {
  private final Provider<Context> contextProvider;

  public AddMusicSectionListInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddMusicSectionListInteractor get() {
    return new AddMusicSectionListInteractor(contextProvider.get());
  }

  public static AddMusicSectionListInteractor_Factory create(Provider<Context> contextProvider) {
    return new AddMusicSectionListInteractor_Factory(contextProvider);
  }

  public static AddMusicSectionListInteractor newInstance(Context context) {
    return new AddMusicSectionListInteractor(context);
  }
}
