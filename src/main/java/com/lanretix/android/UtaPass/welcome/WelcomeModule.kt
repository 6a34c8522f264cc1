/*
 * Dagger module that binds WelcomeActivity as the activity-scoped Activity and pulls in the
 * bindings from ActivityModule.
 */
package com.lanretix.android.UtaPass.welcome

import android.app.Activity
import com.lanretix.android.UtaPass.di.module.base.ActivityModule
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import dagger.Binds
import dagger.Module

@Module(includes = [ActivityModule::class])
abstract class WelcomeModule {
    @ActivityScope
    @Binds
    abstract fun provideActivity(activity: WelcomeActivity): Activity
}
