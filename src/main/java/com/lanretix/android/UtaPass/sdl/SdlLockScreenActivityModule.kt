/*
 * Dagger module binding, at activity scope, the lock screen activity as its Activity and
 * SdlLockScreenPresenter as the contract's presenter, and including ActivityModule's bindings.
 */
package com.lanretix.android.UtaPass.sdl

import android.app.Activity
import com.lanretix.android.UtaPass.di.module.base.ActivityModule
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import dagger.Binds
import dagger.Module

@Module(
        includes = [ActivityModule::class]
)
abstract class SdlLockScreenActivityModule {

    @ActivityScope
    @Binds
    abstract fun activity(sdlLockScreenActivity: SdlLockScreenActivity): Activity

    @ActivityScope
    @Binds
    abstract fun provideSdlLockScreenPresenter(sdlLockScreenPresenter: SdlLockScreenPresenter): SdlLockScreenContract.Presenter

}
