/*
 * Binds PlayerRepository to a PlayerRepositoryImpl built with no arguments, one per @AppScope
 * component. The provider sits in a @JvmStatic companion so Dagger can call it without an instance
 * of the abstract module.
 */
package com.lanretix.android.UtaPass.di.app

import com.lanretix.android.UtaPass.data.repository.player.PlayerRepository
import com.lanretix.android.UtaPass.data.repository.player.PlayerRepositoryImpl
import com.lanretix.android.UtaPass.di.scope.AppScope

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class PlayerModule {
    @Module
    companion object {
        @AppScope
        @JvmStatic
        @Provides
        fun bindPlayerRepository(): PlayerRepository = PlayerRepositoryImpl()
    }
}
