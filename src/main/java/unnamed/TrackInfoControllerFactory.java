/*
 * Dagger factory that builds TrackInfoController from nine providers. get resolves five of them on
 * the spot: executor, event bus, system preference, network detector and login repository. It
 * passes the register, refund, play-track and analysis providers through as Provider objects, so
 * those are not resolved when get runs. create wraps a set of providers in a factory. newInstance
 * is the plain constructor call that get uses.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class TrackInfoControllerFactory implements Factory<TrackInfoController> {
    /**
     * Field order differs from constructor order. Assignment is by name, so only the constructor's
     * parameter order matters to callers.
     */
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider;
    public final Provider<PlayMyUtaTask> playSingleMyUtaTrackUseCaseProvider;
    public final Provider<RegistrationPresenter> myUtaRegisterUseCaseProvider;
    public final Provider<RegistrationStatusTask> myUtaRefundUseCaseProvider;
    public final Provider<AppPreferences> systemPreferenceProvider;
    public final Provider<NetworkDetector> networkDetectorProvider;
    public final Provider<EventReporter> executorProvider;
    public final Provider<EventBus> eventBusProvider;

    /**
     * Parameters come in the same order as TrackInfoController's constructor arguments in
     * newInstance: executor, event bus, preference, network detector, register, refund,
     * play-track, login, analysis.
     */
    public TrackInfoControllerFactory(Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<RegistrationPresenter> myUtaRegisterUseCaseProvider, Provider<RegistrationStatusTask> myUtaRefundUseCaseProvider, Provider<PlayMyUtaTask> playSingleMyUtaTrackUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider) {
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.systemPreferenceProvider = systemPreferenceProvider;
        this.networkDetectorProvider = networkDetectorProvider;
        this.myUtaRegisterUseCaseProvider = myUtaRegisterUseCaseProvider;
        this.myUtaRefundUseCaseProvider = myUtaRefundUseCaseProvider;
        this.playSingleMyUtaTrackUseCaseProvider = playSingleMyUtaTrackUseCaseProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
    }

    @Override
    public TrackInfoController get() {
        // Each call resolves the five providers again and builds a new controller. Whether the
        // resolved objects are shared across calls depends on how those providers are scoped.
        return newInstance(executorProvider.get(), eventBusProvider.get(), systemPreferenceProvider.get(), networkDetectorProvider.get(), myUtaRegisterUseCaseProvider, myUtaRefundUseCaseProvider, playSingleMyUtaTrackUseCaseProvider, loginRepositoryProvider.get(), analysisPlayTrackInfoRepositoryProvider);
    }

    /**
     * Takes the nine providers in the constructor's order and returns a new factory each time.
     */
    public static TrackInfoControllerFactory create(Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<RegistrationPresenter> myUtaRegisterUseCaseProvider, Provider<RegistrationStatusTask> myUtaRefundUseCaseProvider, Provider<PlayMyUtaTask> playSingleMyUtaTrackUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider) {
        return new TrackInfoControllerFactory(executorProvider, eventBusProvider, systemPreferenceProvider, networkDetectorProvider, myUtaRegisterUseCaseProvider, myUtaRefundUseCaseProvider, playSingleMyUtaTrackUseCaseProvider, loginRepositoryProvider, analysisPlayTrackInfoRepositoryProvider);
    }

    /**
     * Takes already-resolved objects for five dependencies and raw providers for the other four.
     * This lets a controller be built directly with the same argument split that get uses.
     */
    public static TrackInfoController newInstance(EventReporter executor, EventBus eventBus, AppPreferences systemPreference, NetworkDetector networkDetector, Provider<RegistrationPresenter> myUtaRegisterUseCaseProvider, Provider<RegistrationStatusTask> myUtaRefundUseCaseProvider, Provider<PlayMyUtaTask> playSingleMyUtaTrackUseCaseProvider, LoginRepository loginRepository, Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider) {
        return new TrackInfoController(executor, eventBus, systemPreference, networkDetector, myUtaRegisterUseCaseProvider, myUtaRefundUseCaseProvider, playSingleMyUtaTrackUseCaseProvider, loginRepository, analysisPlayTrackInfoRepositoryProvider);
    }
}
