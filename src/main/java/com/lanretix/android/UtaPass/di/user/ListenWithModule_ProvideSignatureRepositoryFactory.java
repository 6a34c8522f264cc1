/*
 * Creates a SignatureRepository by passing a Lazy SignatureServerDataStore to
 * ListenWithModule.provideSignatureRepository. The Lazy wrapper defers building the server store
 * until the repository first reads it, then returns that same store on later reads of the handle.
 * The null check turns a missing module result into NullPointerException instead of letting null
 * reach injection sites.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.signature.SignatureRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.signature.SignatureServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideSignatureRepositoryFactory
        implements Factory<SignatureRepository> {
    private final Provider<SignatureServerDataStore> signatureServerDataStoreProvider;

    public ListenWithModule_ProvideSignatureRepositoryFactory(
            Provider<SignatureServerDataStore> signatureServerDataStoreProvider) {
        this.signatureServerDataStoreProvider = signatureServerDataStoreProvider;
    }

    /**
     * Accepts any Lazy, not only one made by DoubleCheck, and enforces the same non-null rule as
     * get().
     */
    public static SignatureRepository provideSignatureRepository(
            Lazy<SignatureServerDataStore> signatureServerDataStore) {
        return Preconditions.checkNotNull(
                ListenWithModule.provideSignatureRepository(signatureServerDataStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SignatureRepository get() {
        // Nothing is cached here; each call yields a new Lazy and a new module call.
        return provideSignatureRepository(DoubleCheck.lazy(signatureServerDataStoreProvider));
    }

    public static ListenWithModule_ProvideSignatureRepositoryFactory create(
            Provider<SignatureServerDataStore> signatureServerDataStoreProvider) {
        return new ListenWithModule_ProvideSignatureRepositoryFactory(
                signatureServerDataStoreProvider);
    }
}
