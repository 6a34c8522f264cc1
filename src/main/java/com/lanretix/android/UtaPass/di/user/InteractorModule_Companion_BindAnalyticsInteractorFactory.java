/*
 * Builds the analytics Interactor for Dagger by handing thirteen dependencies to
 * InteractorModule.Companion.bindAnalyticsInteractor through a static helper that also takes the
 * Companion instance. The module instance and all thirteen providers are stored at construction.
 * get() resolves ten providers eagerly but forwards the GetLikedStreamSongsUseCase,
 * SetCrashlyticsUserIdUseCase and DecryptKDRFileUseCase providers unresolved, so obtaining those
 * three is left to the module side. Each get() repeats the whole call, since nothing is cached
 * here, and a null result from the module becomes a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.preference.PlayerPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SetCrashlyticsUserIdUseCase;
import com.lanretix.android.UtaPass.domain.usecase.kdr.DecryptKDRFileUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class InteractorModule_Companion_BindAnalyticsInteractorFactory
implements Factory<Interactor> {
    /**
     * The Companion instance whose bindAnalyticsInteractor does the construction. It is passed
     * into the static helper as a parameter, so get() and direct callers of the helper go through
     * the same null check.
     */
    private final InteractorModule.Companion module;

    /**
     * The Context and the next eight providers are resolved in get() on every call, each exactly
     * once per call.
     */
    private final Provider<Context> contextProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UseCaseExecutor> executorProvider;

    private final Provider<AuLoginRepository> auLoginRepositoryProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<UserProfileRepository> userProfileRepositoryProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<DeviceManager> deviceManagerProvider;

    private final Provider<SystemPreference> systemPreferenceProvider;

    /**
     * This provider and the next two are never resolved by this class. They reach the module as
     * Provider objects, so any get() on them happens outside this factory and may happen later,
     * repeatedly or not at all.
     */
    private final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider;

    private final Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider;

    private final Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider;

    /**
     * Resolved eagerly like the first nine dependencies, even though it follows the three
     * forwarded providers in argument order.
     */
    private final Provider<PlayerPreference> playerPreferenceProvider;

    /**
     * Only stores references. No provider is read here, so constructing the factory cannot fail
     * because of a dependency.
     */
    public InteractorModule_Companion_BindAnalyticsInteractorFactory(
            InteractorModule.Companion module,
            Provider<Context> contextProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<AuLoginRepository> auLoginRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<UserProfileRepository> userProfileRepositoryProvider,
            Provider<AppManager> appManagerProvider,
            Provider<DeviceManager> deviceManagerProvider,
            Provider<SystemPreference> systemPreferenceProvider,
            Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
            Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider,
            Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider,
            Provider<PlayerPreference> playerPreferenceProvider) {
        // Every field is assigned exactly once here and never reassigned, so a factory keeps the
        // same module and providers for its lifetime.
        this.module = module;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.auLoginRepositoryProvider = auLoginRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
        this.appManagerProvider = appManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.systemPreferenceProvider = systemPreferenceProvider;
        this.getLikedStreamSongsUseCaseProvider = getLikedStreamSongsUseCaseProvider;
        this.setCrashlyticsUserIdUseCaseProvider = setCrashlyticsUserIdUseCaseProvider;
        this.decryptKDRFileUseCaseProvider = decryptKDRFileUseCaseProvider;
        this.playerPreferenceProvider = playerPreferenceProvider;
    }

    /**
     * Arguments run left to right: Context through SystemPreference are resolved in that order,
     * the three use-case providers are forwarded as they are, and PlayerPreference is resolved
     * last. An exception from any provider stops the call before the module method runs.
     */
    @Override
    public Interactor get() {
        return bindAnalyticsInteractor(
                module,
                contextProvider.get(),
                eventBusProvider.get(),
                executorProvider.get(),
                auLoginRepositoryProvider.get(),
                loginRepositoryProvider.get(),
                userProfileRepositoryProvider.get(),
                appManagerProvider.get(),
                deviceManagerProvider.get(),
                systemPreferenceProvider.get(),
                getLikedStreamSongsUseCaseProvider,
                setCrashlyticsUserIdUseCaseProvider,
                decryptKDRFileUseCaseProvider,
                playerPreferenceProvider.get());
    }

    /**
     * Builds the same factory as the constructor. The fourteen arguments must keep this order,
     * because the constructor maps them positionally onto same-typed Provider fields, and two
     * Provider types swapped by position would still compile if the generic types matched.
     */
    public static InteractorModule_Companion_BindAnalyticsInteractorFactory create(
            InteractorModule.Companion module,
            Provider<Context> contextProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<AuLoginRepository> auLoginRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<UserProfileRepository> userProfileRepositoryProvider,
            Provider<AppManager> appManagerProvider,
            Provider<DeviceManager> deviceManagerProvider,
            Provider<SystemPreference> systemPreferenceProvider,
            Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
            Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider,
            Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider,
            Provider<PlayerPreference> playerPreferenceProvider) {
        return new InteractorModule_Companion_BindAnalyticsInteractorFactory(
                module,
                contextProvider,
                eventBusProvider,
                executorProvider,
                auLoginRepositoryProvider,
                loginRepositoryProvider,
                userProfileRepositoryProvider,
                appManagerProvider,
                deviceManagerProvider,
                systemPreferenceProvider,
                getLikedStreamSongsUseCaseProvider,
                setCrashlyticsUserIdUseCaseProvider,
                decryptKDRFileUseCaseProvider,
                playerPreferenceProvider);
    }

    /**
     * Takes the three use cases as Provider objects rather than instances, matching the module
     * method's signature, so a direct caller must also supply providers for them.
     */
    public static Interactor bindAnalyticsInteractor(
            InteractorModule.Companion instance,
            Context context,
            EventBus eventBus,
            UseCaseExecutor executor,
            AuLoginRepository auLoginRepository,
            LoginRepository loginRepository,
            UserProfileRepository userProfileRepository,
            AppManager appManager,
            DeviceManager deviceManager,
            SystemPreference systemPreference,
            Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
            Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider,
            Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider,
            PlayerPreference playerPreference) {
        // The module method runs on the given instance. Its result passes through checkNotNull,
        // which returns a non-null interactor unchanged and throws a NullPointerException with
        // this message when it is null.
        return Preconditions.checkNotNull(instance.bindAnalyticsInteractor(
                context,
                eventBus,
                executor,
                auLoginRepository,
                loginRepository,
                userProfileRepository,
                appManager,
                deviceManager,
                systemPreference,
                getLikedStreamSongsUseCaseProvider,
                setCrashlyticsUserIdUseCaseProvider,
                decryptKDRFileUseCaseProvider,
                playerPreference),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
