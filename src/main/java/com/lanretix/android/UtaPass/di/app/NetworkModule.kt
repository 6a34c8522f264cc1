/*
 * Provides network-state objects, each built once per @AppScope component. NetworkDetector
 * receives a Handler and the EventBus along with the Context; with AppModule's bindings, that
 * Handler is a fresh one on the main looper and the bus is the default one.
 */
package com.lanretix.android.UtaPass.di.app

import android.content.Context
import android.os.Handler

import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.di.scope.AppScope

import dagger.Module
import dagger.Provides

import de.greenrobot.event.EventBus

@Module
class NetworkModule {
    @AppScope
    @Provides
    fun provideNetworkDetector(context: Context, handler: Handler, eventBus: EventBus): NetworkDetector {
        return NetworkDetector(
            context,
            handler,
            eventBus
        )
    }

    @AppScope
    @Provides
    fun provideNetworkInteractor(context: Context): NetworkInteractor {
        return NetworkInteractor(context)
    }
}
