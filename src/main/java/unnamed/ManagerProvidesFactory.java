/*
 * Supplies a StandardParametersInterceptor to dependency injection. get resolves the three held
 * providers and passes their values to provideInstance, which builds the interceptor through
 * ApiModule.provideStandardParametersInterceptor and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class ManagerProvidesFactory implements Factory<StandardParametersInterceptor> {
    public final Provider<AppManager> appManager;
    public final Provider<DeviceInfo> deviceManager;
    public final Provider<LoginRepository> loginRepository;

    public ManagerProvidesFactory(Provider<AppManager> appManager, Provider<DeviceInfo> deviceManager, Provider<LoginRepository> loginRepository) {
        this.appManager = appManager;
        this.deviceManager = deviceManager;
        this.loginRepository = loginRepository;
    }

    public static ManagerProvidesFactory create(Provider<AppManager> appManager, Provider<DeviceInfo> deviceManager, Provider<LoginRepository> loginRepository) {
        return new ManagerProvidesFactory(appManager, deviceManager, loginRepository);
    }

    public static StandardParametersInterceptor provideInstance(AppManager appManager, DeviceInfo deviceManager, LoginRepository loginRepository) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // method returns null.
        return Preconditions.checkNotNull(ApiModule.provideStandardParametersInterceptor(appManager, deviceManager, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StandardParametersInterceptor get() {
        // Each call reads all three providers again and calls provideInstance anew; nothing is
        // cached in this factory.
        return provideInstance(this.appManager.get(), this.deviceManager.get(), this.loginRepository.get());
    }
}
