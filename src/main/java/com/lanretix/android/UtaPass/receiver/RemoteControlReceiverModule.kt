/*
 * A Dagger module that binds RemoteControlReceiver to itself and includes
 * BroadcastReceiverModule's bindings.
 */
package com.lanretix.android.UtaPass.receiver

import com.lanretix.android.UtaPass.di.module.base.BroadcastReceiverModule

import dagger.Binds
import dagger.Module

@Module(includes = [BroadcastReceiverModule::class])
abstract class RemoteControlReceiverModule {
    @Binds
    abstract fun provideRemoteControlReceiver(remoteControlReceiver: RemoteControlReceiver): RemoteControlReceiver
}
