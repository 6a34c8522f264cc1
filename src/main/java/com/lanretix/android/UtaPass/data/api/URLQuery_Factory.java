/*
 * Dagger factory for URLQuery. It holds one Provider per constructor dependency; each get() pulls
 * a value from every provider and passes them to the URLQuery constructor in its parameter order.
 * Nothing is cached here, so each get() builds a new URLQuery.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.zalleto.karuta.common.utils.system.SystemInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class URLQuery_Factory implements Factory<URLQuery> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<DeviceManager> deviceManagerProvider;
    private final Provider<SystemInfoProvider> systemInfoProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<AuLoginRepository> auLoginRepositoryProvider;


    /**
     * The providers are stored but not called; nothing is resolved until get().
     */
    public URLQuery_Factory(Provider<AppManager> appManagerProvider,
                            Provider<DeviceManager> deviceManagerProvider,
                            Provider<SystemInfoProvider> systemInfoProvider,
                            Provider<LoginRepository> loginRepositoryProvider,
                            Provider<AuLoginRepository> auLoginRepositoryProvider) {
        this.appManagerProvider = appManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.systemInfoProvider = systemInfoProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.auLoginRepositoryProvider = auLoginRepositoryProvider;
    }

    /**
     * A static entry point that only wraps the five providers in a new factory.
     */
    public static URLQuery_Factory create(Provider<AppManager> appManagerProvider,
                                          Provider<DeviceManager> deviceManagerProvider,
                                          Provider<SystemInfoProvider> systemInfoProvider,
                                          Provider<LoginRepository> loginRepositoryProvider,
                                          Provider<AuLoginRepository> auLoginRepositoryProvider) {
        return new URLQuery_Factory(appManagerProvider,
                deviceManagerProvider,
                systemInfoProvider,
                loginRepositoryProvider,
                auLoginRepositoryProvider);
    }

    /**
     * Direct construction path; the argument order must match the URLQuery constructor: app,
     * device, system info, login, au login.
     */
    public static URLQuery newInstance(AppManager appManager,
                                       DeviceManager deviceManager,
                                       SystemInfoProvider systemInfoProvider,
                                       LoginRepository loginRepository,
                                       AuLoginRepository auLoginRepository) {
        return new URLQuery(appManager, deviceManager, systemInfoProvider, loginRepository, auLoginRepository);
    }

    /**
     * Calls each provider's get() on every call, in field order, so the providers are asked afresh
     * for each URLQuery.
     */
    @Override
    public URLQuery get() {
        return newInstance(appManagerProvider.get(),
                deviceManagerProvider.get(),
                systemInfoProvider.get(),
                loginRepositoryProvider.get(),
                auLoginRepositoryProvider.get());
    }
}
