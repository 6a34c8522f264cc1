/*
 * Wraps ApiModule.provideAudioAdAPI as a Dagger Factory. Each get() takes an OkHttpClient from the
 * provider, and the module then builds a new Retrofit and proxy around it. Nothing is cached here,
 * so repeated get() calls build repeatedly unless scoping is applied outside this factory.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.AudioAdAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideAudioAdAPIFactory implements Factory<AudioAdAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideAudioAdAPIFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AudioAdAPI get() {
    return provideAudioAdAPI(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideAudioAdAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideAudioAdAPIFactory(okHttpClientProvider);
  }

  public static AudioAdAPI provideAudioAdAPI(OkHttpClient okHttpClient) {
    // Turns a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ApiModule.provideAudioAdAPI(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
