/*
 * Provides the user agreement repository. It pairs a remote source, which calls UserAgreementAPI
 * through KKBOXAPICaller, with a local source backed by private SharedPreferences. None of these
 * providers is scoped, so every injection builds a new chain.
 */
package com.lanretix.android.UtaPass.di.user

import android.content.Context
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.UserAgreementAPI
import com.lanretix.android.UtaPass.data.api.base.KKBOXAPICaller
import com.lanretix.android.UtaPass.data.api.useragreement.UserAgreementLocalDataSource
import com.lanretix.android.UtaPass.data.api.useragreement.UserAgreementRemoteDataSource
import com.lanretix.android.UtaPass.data.repository.user.UserAgreementRepository
import com.lanretix.android.UtaPass.data.repository.user.UserAgreementRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class UserAgreementModule {

    /**
     * Opens the preference file named by USER_AGREEMENT_PREFERENCES in MODE_PRIVATE. The !!
     * asserts the result is non-null, so a null would throw NullPointerException at injection
     * time.
     */
    @Provides
    fun provideUserAgreementLocalDataSource(context: Context): UserAgreementLocalDataSource =
        UserAgreementLocalDataSource(
            context.getSharedPreferences(
                USER_AGREEMENT_PREFERENCES,
                Context.MODE_PRIVATE
            )!!
        )

    @Provides
    fun provideUserAgreementRemoteDataSource(
        userAgreementApi: UserAgreementAPI,
        urlQuery: URLQuery
    ): UserAgreementRemoteDataSource =
        UserAgreementRemoteDataSource(
            KKBOXAPICaller(),
            userAgreementApi,
            urlQuery
        )

    @Provides
    fun provideUserAgreementRepository(
        userAgreementRemoteDataSource: UserAgreementRemoteDataSource,
        userAgreementLocalDataSource: UserAgreementLocalDataSource
    ): UserAgreementRepository = UserAgreementRepositoryImpl(
        userAgreementRemoteDataSource,
        userAgreementLocalDataSource
    )

    companion object {
        // This string is the file name passed to getSharedPreferences. Changing it points the
        // local source at a different file, leaving anything stored under the old name unread.
        const val USER_AGREEMENT_PREFERENCES = "USER_AGREEMENT_PREFERENCES"
    }
}
