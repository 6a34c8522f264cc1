/*
 * Supplies a RecommendRadioServerDataStore by querying a RadioAPI provider and a URLQuery provider
 * and handing both to the static RadioModule.provideRecommendRadioServerDataStore method. No
 * result is kept, so each get() call queries both providers again and reruns the module method.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.RadioAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideRecommendRadioServerDataStoreFactory
        implements Factory<RecommendRadioServerDataStore> {
    private final Provider<RadioAPI> radioAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public RadioModule_ProvideRecommendRadioServerDataStoreFactory(
            Provider<RadioAPI> radioAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.radioAPIProvider = radioAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static RecommendRadioServerDataStore provideRecommendRadioServerDataStore(
            RadioAPI radioAPI, URLQuery urlQuery) {
        // A null from the module method is reported as a NullPointerException with this message
        // rather than returned.
        return Preconditions.checkNotNull(
                RadioModule.provideRecommendRadioServerDataStore(radioAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecommendRadioServerDataStore get() {
        return provideRecommendRadioServerDataStore(
                radioAPIProvider.get(), urlQueryProvider.get());
    }

    /**
     * Static alternative to the constructor. It stores the two providers without resolving them,
     * so nothing is built until get().
     */
    public static RadioModule_ProvideRecommendRadioServerDataStoreFactory create(
            Provider<RadioAPI> radioAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new RadioModule_ProvideRecommendRadioServerDataStoreFactory(
                radioAPIProvider, urlQueryProvider);
    }
}
