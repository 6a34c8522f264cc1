/*
 * Makes PricingViewModel objects from five providers. get() resolves AppManager, DeviceManager and
 * LoginRepository at once, but passes the PricingUseCase and LoginUseCase providers through
 * unresolved, so the view model decides when, and how often, to obtain those use cases. create and
 * the constructor only store the providers. newInstance is the single call to the view model
 * constructor and keeps the same argument order.
 */
package com.lanretix.android.UtaPass.pricing;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.pricing.PricingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingViewModel_Factory implements Factory<PricingViewModel> {
	private final Provider<AppManager> appManagerProvider;

	private final Provider<DeviceManager> deviceManagerProvider;

	private final Provider<LoginRepository> loginRepositoryProvider;

	private final Provider<PricingUseCase> getPricingUseCaseProvider;
	private final Provider<LoginUseCase> loginUseCaseProvider;

	public PricingViewModel_Factory(Provider<AppManager> appManagerProvider,
									Provider<DeviceManager> deviceManagerProvider,
									Provider<LoginRepository> loginRepositoryProvider,
									Provider<PricingUseCase> getPricingUseCaseProvider,
									Provider<LoginUseCase> loginUseCaseProvider) {
		this.appManagerProvider = appManagerProvider;
		this.deviceManagerProvider = deviceManagerProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.getPricingUseCaseProvider = getPricingUseCaseProvider;
		this.loginUseCaseProvider = loginUseCaseProvider;
	}

	/**
	 * The three resolved objects come first, then the two providers, matching the PricingViewModel
	 * constructor; swapping the two Provider arguments would not compile, since their type
	 * parameters differ.
	 */
	@Override
	public PricingViewModel get() {
		return newInstance(
				appManagerProvider.get(),
				deviceManagerProvider.get(),
				loginRepositoryProvider.get(),
				getPricingUseCaseProvider, loginUseCaseProvider);
	}

	public static PricingViewModel_Factory create(Provider<AppManager> appManagerProvider,
												  Provider<DeviceManager> deviceManagerProvider,
												  Provider<LoginRepository> loginRepositoryProvider,
												  Provider<PricingUseCase> getPricingUseCaseProvider,
												  Provider<LoginUseCase> loginUseCaseProvider) {
		return new PricingViewModel_Factory(
				appManagerProvider,
				deviceManagerProvider,
				loginRepositoryProvider,
				getPricingUseCaseProvider, loginUseCaseProvider);
	}

	/**
	 * Can also be called directly with already-built managers and repository, bypassing their
	 * providers.
	 */
	public static PricingViewModel newInstance(AppManager appManager, DeviceManager deviceManager,
											   LoginRepository loginRepository, Provider<PricingUseCase> getPricingUseCaseProvider,
											   Provider<LoginUseCase> loginUseCaseProvider) {
		return new PricingViewModel(appManager, deviceManager, loginRepository, getPricingUseCaseProvider, loginUseCaseProvider);
	}
}
