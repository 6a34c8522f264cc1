/*
 * Builds the analytics Interactor by gathering thirteen dependencies and passing them to
 * InteractorModule.bindAnalyticsInteractor. Ten of them, the context, event bus, executor, the
 * three login and profile repositories, the two managers and both preferences, are resolved on
 * each get(). The three use cases for liked stream songs, the crash-reporting user id and KDR file
 * decryption are passed as their Provider objects unresolved, so the module code decides when and
 * how often to obtain them. create builds the factory and the static proxy calls the module method
 * directly.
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

public final class InteractorModule_BindAnalyticsInteractorFactory implements Factory<Interactor> {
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
     * This and the next two providers are kept as providers and passed through unchanged in get(),
     * never resolved by this factory.
     */
    private final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider;

    private final Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider;

    private final Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider;

    private final Provider<PlayerPreference> playerPreferenceProvider;

    /**
     * The constructor only stores the providers; no dependency is resolved until get() runs.
     */
    public InteractorModule_BindAnalyticsInteractorFactory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider, Provider<AuLoginRepository> auLoginRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<DeviceManager> deviceManagerProvider, Provider<SystemPreference> systemPreferenceProvider, Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider, Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider, Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider, Provider<PlayerPreference> playerPreferenceProvider) {  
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

    @Override public Interactor get() {  
    // Arguments are evaluated left to right, so the ten eager dependencies are fetched in
    // parameter order, from contextProvider through systemPreferenceProvider and then
    // playerPreferenceProvider, while the three use-case providers go in as they are; for example,
    // if obtaining the device manager throws, the system and player preferences are never
    // requested.
    return bindAnalyticsInteractor(contextProvider.get(), eventBusProvider.get(), executorProvider.get(), auLoginRepositoryProvider.get(), loginRepositoryProvider.get(), userProfileRepositoryProvider.get(), appManagerProvider.get(), deviceManagerProvider.get(), systemPreferenceProvider.get(), getLikedStreamSongsUseCaseProvider, setCrashlyticsUserIdUseCaseProvider, decryptKDRFileUseCaseProvider, playerPreferenceProvider.get());  }

    public static InteractorModule_BindAnalyticsInteractorFactory create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider, Provider<AuLoginRepository> auLoginRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<DeviceManager> deviceManagerProvider, Provider<SystemPreference> systemPreferenceProvider, Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider, Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider, Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider, Provider<PlayerPreference> playerPreferenceProvider) {  
    return new InteractorModule_BindAnalyticsInteractorFactory(contextProvider, eventBusProvider, executorProvider, auLoginRepositoryProvider, loginRepositoryProvider, userProfileRepositoryProvider, appManagerProvider, deviceManagerProvider, systemPreferenceProvider, getLikedStreamSongsUseCaseProvider, setCrashlyticsUserIdUseCaseProvider, decryptKDRFileUseCaseProvider, playerPreferenceProvider);  }

    /** Proxies {@link InteractorModule#bindAnalyticsInteractor} */
    public static Interactor bindAnalyticsInteractor(Context context, EventBus eventBus, UseCaseExecutor executor, AuLoginRepository auLoginRepository, LoginRepository loginRepository, UserProfileRepository userProfileRepository, AppManager appManager, DeviceManager deviceManager, SystemPreference systemPreference, Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider, Provider<SetCrashlyticsUserIdUseCase> setCrashlyticsUserIdUseCaseProvider, Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider, PlayerPreference playerPreference) {  
    // The proxy's parameter list mirrors the module method exactly, including the three Provider
    // parameters, so changing the module method's signature requires matching changes here, in
    // get() and in create; a null result is rejected by checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(InteractorModule.bindAnalyticsInteractor(context, eventBus, executor, auLoginRepository, loginRepository, userProfileRepository, appManager, deviceManager, systemPreference, getLikedStreamSongsUseCaseProvider, setCrashlyticsUserIdUseCaseProvider, decryptKDRFileUseCaseProvider, playerPreference), "Cannot return null from a non-@Nullable @Provides method");  }
}
