/*
 * Assembles the debug log upload chain: UploadDebugLogAPI feeds a remote data source, which backs
 * an upload repository. The use case then combines that repository with DebugLogRepository and
 * SystemInfoProvider. Each link is cached per user scope, so one instance of each is shared inside
 * a scope.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.UploadDebugLogAPI
import com.lanretix.android.UtaPass.di.scope.UserScope
import com.zalleto.karuta.common.utils.system.SystemInfoProvider
import com.zalleto.karuta.data.debuglog.dataSource.UploadDebugLogRemoteDataSource
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository
import com.zalleto.karuta.data.debuglog.repository.UploadDebugLogRepository
import com.zalleto.karuta.data.debuglog.repository.implementation.UploadDebugLogRepositoryImpl
import com.zalleto.karuta.data.debuglog.useCase.UploadDebugLogUseCase
import com.zalleto.karuta.data.debuglog.useCase.implementation.UploadDebugLogUseCaseImpl
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object UploadDebugLogModule {
    @Provides
    @JvmStatic
    @UserScope
    fun provideUploadDebugLogRemoteDataSource(
        uploadDebugLogAPI: UploadDebugLogAPI,
    ): UploadDebugLogRemoteDataSource =
        UploadDebugLogRemoteDataSource(uploadDebugLogAPI)

    @Provides
    @JvmStatic
    @UserScope
    fun provideUploadDebugLogRepository(
        uploadDebugLogRemoteDataSource: UploadDebugLogRemoteDataSource,
    ): UploadDebugLogRepository = UploadDebugLogRepositoryImpl(
        uploadDebugLogRemoteDataSource
    )

    /**
     * DebugLogRepository and SystemInfoProvider are not provided in this module, so the graph has
     * to bind them elsewhere for this provider to resolve.
     */
    @Provides
    @JvmStatic
    @UserScope
    fun provideUploadDebugLogUseCase(
        uploadDebugLogRepository: UploadDebugLogRepository,
        debugLogRepository: DebugLogRepository,
        systemInfoProvider: SystemInfoProvider,
    ): UploadDebugLogUseCase = UploadDebugLogUseCaseImpl(
        uploadDebugLogRepository,
        debugLogRepository,
        systemInfoProvider
    )

}
