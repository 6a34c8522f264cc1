package unnamed;

public final class ManagerProvidesFactory implements Factory<StandardParametersInterceptor> {
    public final Provider3<AppManager> appManager;
    public final Provider3<DeviceInfo> deviceManager;
    public final Provider3<LoginRepository> loginRepository;

    public ManagerProvidesFactory(Provider3<AppManager> appManager, Provider3<DeviceInfo> deviceManager, Provider3<LoginRepository> loginRepository) {
        this.appManager = appManager;
        this.deviceManager = deviceManager;
        this.loginRepository = loginRepository;
    }

    public static ManagerProvidesFactory create(Provider3<AppManager> appManager, Provider3<DeviceInfo> deviceManager, Provider3<LoginRepository> loginRepository) {
        return new ManagerProvidesFactory(appManager, deviceManager, loginRepository);
    }

    public static StandardParametersInterceptor provideInstance(AppManager appManager, DeviceInfo deviceManager, LoginRepository loginRepository) {
        return Preconditions3.checkNotNull(ApiModule.provideStandardParametersInterceptor(appManager, deviceManager, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StandardParametersInterceptor get() {
        return provideInstance(this.appManager.get(), this.deviceManager.get(), this.loginRepository.get());
    }
}
