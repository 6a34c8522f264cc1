package com.lanretix.android.UtaPass.widget;

import android.content.BroadcastReceiver;

import com.lanretix.android.UtaPass.di.module.base.BroadcastReceiverModule;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the receiver to its base receiver type and pulls in BroadcastReceiverModule's bindings.
 */
@dagger.Module(includes = {BroadcastReceiverModule.class})
public abstract class UtaPassWidget4x2Module {

    @Binds
    @NotNull
    public abstract BroadcastReceiver provideUtaPassWidget4x2(@NotNull UtaPassWidget4x2 receiver);
}
