/*
 * Builds a MessageRepository by calling ListenWithModule.provideMessageRepository with four
 * dependencies pulled from the providers stored at construction. On each get(), the follow-local
 * store and the event bus are resolved right away. The send-message and message server stores are
 * passed as Lazy handles, so they are built only when the repository first reads them. The static
 * provide method lets callers supply already-resolved values and skip the provider fields, and
 * both paths reject a null result from the module.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.SendMessageServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ListenWithModule_ProvideMessageRepositoryFactory
        implements Factory<MessageRepository> {
    /**
     * Read only through a Lazy wrapper, so this provider does not run when the repository is
     * created, only when the repository first calls get() on the handle.
     */
    private final Provider<SendMessageServerDataStore> sendMessageServerDataStoreProvider;

    private final Provider<MessageServerDataStore> messageServerDataStoreProvider;

    /**
     * Resolved eagerly in get(), so any failure while building the follow store surfaces while the
     * repository itself is being obtained.
     */
    private final Provider<FollowLocalDataStore> followLocalDataStoreProvider;

    private final Provider<EventBus> eventBusProvider;

    public ListenWithModule_ProvideMessageRepositoryFactory(
            Provider<SendMessageServerDataStore> sendMessageServerDataStoreProvider,
            Provider<MessageServerDataStore> messageServerDataStoreProvider,
            Provider<FollowLocalDataStore> followLocalDataStoreProvider,
            Provider<EventBus> eventBusProvider) {
        this.sendMessageServerDataStoreProvider = sendMessageServerDataStoreProvider;
        this.messageServerDataStoreProvider = messageServerDataStoreProvider;
        this.followLocalDataStoreProvider = followLocalDataStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * If the module method returns null, checkNotNull throws NullPointerException with the fixed
     * message, so this method never hands back null.
     */
    public static MessageRepository provideMessageRepository(
            Lazy<SendMessageServerDataStore> sendMessageServerDataStore,
            Lazy<MessageServerDataStore> messageServerDataStore,
            FollowLocalDataStore followLocalDataStore,
            EventBus eventBus) {
        return Preconditions.checkNotNull(
                ListenWithModule.provideMessageRepository(
                        sendMessageServerDataStore,
                        messageServerDataStore,
                        followLocalDataStore,
                        eventBus),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageRepository get() {
        // Each call builds new DoubleCheck wrappers and calls the module again; this class caches
        // nothing, so two get() calls yield two separate Lazy pairs.
        return provideMessageRepository(DoubleCheck.lazy(sendMessageServerDataStoreProvider),
                DoubleCheck.lazy(messageServerDataStoreProvider),
                followLocalDataStoreProvider.get(),
                eventBusProvider.get());
    }

    /**
     * Same as calling the constructor; kept as a static entry point that takes the four providers
     * in the same order.
     */
    public static ListenWithModule_ProvideMessageRepositoryFactory create(
            Provider<SendMessageServerDataStore> sendMessageServerDataStoreProvider,
            Provider<MessageServerDataStore> messageServerDataStoreProvider,
            Provider<FollowLocalDataStore> followLocalDataStoreProvider,
            Provider<EventBus> eventBusProvider) {
        return new ListenWithModule_ProvideMessageRepositoryFactory(
                sendMessageServerDataStoreProvider,
                messageServerDataStoreProvider,
                followLocalDataStoreProvider,
                eventBusProvider);
    }
}
