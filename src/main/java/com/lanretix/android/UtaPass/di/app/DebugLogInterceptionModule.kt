/*
 * Wires the debug-log storage chain. A Room database file named utapass_debug_log_db yields the
 * DAO, which backs the local data source, which backs the repository. That one repository feeds
 * both the DebugLogSink and the interception use case. Every provider is @AppScope, so the sink
 * and the use case share one repository and one database. Because this is an object with
 * @JvmStatic providers, Dagger calls them as static methods and needs no module instance.
 */
package com.lanretix.android.UtaPass.di.app

import android.content.Context

import androidx.room.Room

import com.lanretix.android.UtaPass.di.scope.AppScope
import com.zalleto.karuta.data.debuglog.dataSource.DebugLogLocalDataSource
import com.zalleto.karuta.data.debuglog.database.DebugLogDao
import com.zalleto.karuta.data.debuglog.database.DebugLogDatabase
import com.zalleto.karuta.data.debuglog.interceptor.DebugLogSink
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository
import com.zalleto.karuta.data.debuglog.repository.implementation.DebugLogRepositoryImpl
import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase
import com.zalleto.karuta.data.debuglog.useCase.implementation.DebugLogInterceptionUseCaseImpl

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object DebugLogInterceptionModule {
    @AppScope
    @Provides
    @JvmStatic
    fun provideDebugLogDao(
            debugLogDatabase: DebugLogDatabase
    ): DebugLogDao {
        return debugLogDatabase.debugLogDao()
    }

    @AppScope
    @Provides
    @JvmStatic
    fun provideDebugLogDataSource(debugLogDao: DebugLogDao): DebugLogLocalDataSource {
        return DebugLogLocalDataSource(debugLogDao)
    }

    @AppScope
    @Provides
    @JvmStatic
    fun provideDebugLogDatabase(context: Context): DebugLogDatabase {
        // build() returns without opening the file; Room opens it on first use, and since
        // allowMainThreadQueries is not set, blocking DAO calls made on the main thread throw.
        return Room.databaseBuilder(context, DebugLogDatabase::class.java, "utapass_debug_log_db").build()
    }

    @AppScope
    @Provides
    @JvmStatic
    fun provideDebugLogInterceptionUseCase(
            debugLogRepository: DebugLogRepository,
            debugLogSink: DebugLogSink
    ): DebugLogInterceptionUseCase {
        return DebugLogInterceptionUseCaseImpl(debugLogRepository, debugLogSink)
    }

    @AppScope
    @Provides
    @JvmStatic
    fun provideDebugLogRepository(debugLogLocalDataSource: DebugLogLocalDataSource): DebugLogRepository {
       return DebugLogRepositoryImpl(debugLogLocalDataSource)
    }

    @AppScope
    @Provides
    @JvmStatic
    fun provideDebugLogSink(debugLogRepository: DebugLogRepository): DebugLogSink {
        return DebugLogSink(debugLogRepository)
    }
}
