/*
 * Provides a user-scoped recently-played repository backed by a local store built on
 * DatabaseAdapter and a mapper. It ties the repository's lifecycle to the graph: onCreate runs
 * when the repository is first built. onDestroy runs whenever the Boolean qualified with
 * @ModuleReleasePass(RecentlyPlayModule) is requested. The providers sit in a companion-object
 * module, so Dagger calls them without instantiating RecentlyPlayModule.
 */
package com.lanretix.android.UtaPass.di.user

import android.content.Context

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.mapper.RecentlyPlayInfoMapper
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoLocalDataStore
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepositoryImpl
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Module
import dagger.Provides

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

@Module
class RecentlyPlayModule {
	@Module
	companion object{
		@UserScope
		@Provides
		@JvmStatic
		fun provideRecentlyPlayInfoRepository(
            eventBus: EventBus,
            localDataStore: RecentlyPlayInfoLocalDataStore
        ) : RecentlyPlayInfoRepository{
            // onCreate runs before the instance is returned. Because the provider is @UserScope,
            // it runs once per scoped component rather than once per injection.
            return RecentlyPlayInfoRepositoryImpl(
                eventBus,
                localDataStore
            ).apply { onCreate() }
		}

		@UserScope
		@Provides
		@JvmStatic
		fun provideRecentlyPlayInfoLocalDataStore(
            databaseAdapter: DatabaseAdapter,
            context: Context,
            loginRepository: LoginRepository
        ) : RecentlyPlayInfoLocalDataStore{
            // A new RecentlyPlayInfoMapper is created here. The other three arguments come from
            // the graph and are passed in constructor order.
            return RecentlyPlayInfoLocalDataStore(
                databaseAdapter,
                RecentlyPlayInfoMapper(),
                context,
                loginRepository
            )
		}

        /**
         * Requesting this Boolean calls onDestroy on the scoped repository as a side effect. It
         * yields true if onDestroy returns and false if it throws any Exception, which is
         * swallowed. Being unscoped, every request calls onDestroy again. If the repository had
         * not been built yet, the request first creates it, running onCreate, and then destroys
         * it.
         */
        @ModuleReleasePass(value = RecentlyPlayModule::class)
        @Provides
        fun providePass(recentlyPlayInfoRepository: RecentlyPlayInfoRepository): Boolean {
            try {
                recentlyPlayInfoRepository.onDestroy()
                return true
            } catch (e: Exception) {
                return false
            }
        }
	}
}
