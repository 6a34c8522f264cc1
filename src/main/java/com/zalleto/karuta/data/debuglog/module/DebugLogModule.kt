/*
 * Koin definitions that build the debug-log stack. A single Room database supplies the DAO, which
 * feeds a local data source and then the debug-log repository that both the sink and the upload
 * use case share. Definitions resolve lazily on first request, so their order here does not
 * matter.
 */
package com.zalleto.karuta.data.debuglog.module

import androidx.room.Room
import com.zalleto.karuta.data.debuglog.dataSource.DebugLogLocalDataSource
import com.zalleto.karuta.data.debuglog.dataSource.UploadDebugLogRemoteDataSource
import com.zalleto.karuta.data.debuglog.database.DebugLogDatabase
import com.zalleto.karuta.data.debuglog.interceptor.DebugLogSink
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository
import com.zalleto.karuta.data.debuglog.repository.UploadDebugLogRepository
import com.zalleto.karuta.data.debuglog.repository.implementation.DebugLogRepositoryImpl
import com.zalleto.karuta.data.debuglog.repository.implementation.UploadDebugLogRepositoryImpl
import com.zalleto.karuta.data.debuglog.useCase.UploadDebugLogUseCase
import com.zalleto.karuta.data.debuglog.useCase.implementation.UploadDebugLogUseCaseImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Changing this name makes Room open a new, empty database file, so logs already stored under the
 * old name are no longer read.
 */
const val DEBUG_LOG_DB_NAME = "utapass_debug_log_db"

val debugLogModule = module {

    single {
        // androidContext() only works if Koin was started with an Android context.
        Room.databaseBuilder(
            androidContext(),
            DebugLogDatabase::class.java,
            DEBUG_LOG_DB_NAME
        ).build()
    }

    single {
        get<DebugLogDatabase>().debugLogDao()
    }

    single<DebugLogRepository> {
        DebugLogRepositoryImpl(
            debugLogLocalDataSource = get()
        )
    }

    single<UploadDebugLogRepository> {
        UploadDebugLogRepositoryImpl(
            uploadDebugLogRemoteDataSource = get()
        )
    }

    single {
        DebugLogLocalDataSource(
            debugLogDao = get()
        )
    }

    single {
        // uploadDebugLogAPI must be registered elsewhere in the Koin graph, or resolution throws.
        UploadDebugLogRemoteDataSource(
            uploadDebugLogAPI = get()
        )
    }

    // factory gives each injection a new use case, while its repositories stay singletons.
    factory<UploadDebugLogUseCase> {
        UploadDebugLogUseCaseImpl(
            uploadDebugLogRepository = get(),
            debugLogRepository = get(),
            systemInfoProvider = get()
        )
    }

    single<DebugLogSink> {
        DebugLogSink(
            debugLogRepository = get()
        )
    }
}
