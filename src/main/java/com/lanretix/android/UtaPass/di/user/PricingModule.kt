/*
 * Builds the pricing use case on a repository that pairs LoginRepository with a Context-backed
 * PricingDataStore. It includes InAppBillingUseCaseModule so those bindings join the same
 * component. None of the three providers is scoped, so each injection of PricingUseCase creates a
 * new repository and data store.
 */
package com.lanretix.android.UtaPass.di.user

import android.content.Context

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.pricing.PricingDataStore
import com.lanretix.android.UtaPass.data.repository.pricing.PricingDataStoreImpl
import com.lanretix.android.UtaPass.data.repository.pricing.PricingRepository
import com.lanretix.android.UtaPass.data.repository.pricing.PricingRepositoryImpl
import com.lanretix.android.UtaPass.domain.usecase.ui.pricing.PricingUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.pricing.PricingUseCaseImpl

import dagger.Module
import dagger.Provides
import unnamed.InAppBillingUseCaseModule

@Module(includes = [InAppBillingUseCaseModule::class])
class PricingModule {

    @Provides
    fun providePricingDataStore(context: Context): PricingDataStore {
        return PricingDataStoreImpl(context)
    }

    @Provides
    fun providePricingRepository(
        loginRepository: LoginRepository,
        pricingDataStore: PricingDataStore
    ): PricingRepository {
        // Positional arguments must keep the constructor order: login repository first, then data
        // store.
        return PricingRepositoryImpl(

            loginRepository,
			pricingDataStore
        )
    }

    @Provides
    fun providePricingUseCase(pricingRepository: PricingRepository): PricingUseCase {
        return PricingUseCaseImpl(
            pricingRepository
        )
    }
}
