/*
 * Supplies the repeat-mode and play-mode repositories, each held once per @UserScope component,
 * from a companion-object module whose @JvmStatic methods Dagger calls without an outer instance.
 * Both repositories read the same injected SystemPreference, and the repeat-mode one also receives
 * LoginRepository.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepositoryImpl
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
class PlayRepeatModeModule {
    @Module
    companion object{
        @UserScope
        @Provides
        @JvmStatic
        fun provideRepeatModeRepository(loginRepository: LoginRepository,
                                        systemPreference: SystemPreference
        ): RepeatModeRepository {
            // Arguments are passed by position, so they must follow the RepeatModeRepositoryImpl
            // constructor order: login repository first, then preference.
            return RepeatModeRepositoryImpl(
                loginRepository, systemPreference
            )
        }

        @UserScope
        @Provides
        @JvmStatic
        fun providePlayModeRepository(systemPreference: SystemPreference): PlayModeRepository {
            return PlayModeRepositoryImpl(systemPreference = systemPreference)
        }
    }
}
