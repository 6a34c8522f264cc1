/*
 * Supplies a SignatureServerDataStore from a SignatureAPI and a URLQuery, both pulled from their
 * providers on every get() and handed to ListenWithModule.provideSignatureServerDataStore. Nothing
 * is deferred or cached in this class, so each call queries both providers and calls the module
 * method again. A null from the module raises NullPointerException with the fixed message.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SignatureAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.listenwith.signature.SignatureServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideSignatureServerDataStoreFactory
        implements Factory<SignatureServerDataStore> {
    private final Provider<SignatureAPI> signatureAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public ListenWithModule_ProvideSignatureServerDataStoreFactory(
            Provider<SignatureAPI> signatureAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        this.signatureAPIProvider = signatureAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    /**
     * Lets callers pass resolved dependencies directly while keeping the null check.
     */
    public static SignatureServerDataStore provideSignatureServerDataStore(
            SignatureAPI signatureAPI,
            URLQuery urlQuery) {
        return Preconditions.checkNotNull(
                ListenWithModule.provideSignatureServerDataStore(signatureAPI, urlQuery),
                 "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SignatureServerDataStore get() {
        // The signature API provider is resolved before the URL query provider, matching the
        // module method's argument order.
        return provideSignatureServerDataStore(signatureAPIProvider.get(), urlQueryProvider.get());
    }

    public static ListenWithModule_ProvideSignatureServerDataStoreFactory create(
            Provider<SignatureAPI> signatureAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        return new ListenWithModule_ProvideSignatureServerDataStoreFactory(
                signatureAPIProvider,
                urlQueryProvider);
    }
}
