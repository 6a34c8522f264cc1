/*
 * Dagger module that supplies one SleepTimerRepository per user scope, built from the injected
 * MediaManager and EventBus, so every consumer inside that scope shares the same instance.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepositoryImpl
import com.lanretix.android.UtaPass.di.scope.UserScope
import dagger.Module
import dagger.Provides
import de.greenrobot.event.EventBus
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlin.jvm.JvmStatic

@Module
class SleepTimerModule {

    @Module
    companion object {
        /**
         * Putting the opt-in marker on the provider passes the opt-in requirement on to any code
         * that calls it.
         */
        @DelicateCoroutinesApi
        @Provides
        @JvmStatic
        @UserScope
        fun provideSleepTimerRepository(
            mediaManager: MediaManager,
            eventBus: EventBus
        ): SleepTimerRepository = SleepTimerRepositoryImpl(mediaManager, eventBus)
    }

}
