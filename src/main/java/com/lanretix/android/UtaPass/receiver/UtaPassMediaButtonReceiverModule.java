/*
 * Dagger module for the media button receiver. It pulls in BroadcastReceiverModule and declares
 * one binding whose parameter and return type are both UtaPassMediaButtonReceiver.
 */
package com.lanretix.android.UtaPass.receiver;

import com.lanretix.android.UtaPass.di.module.base.BroadcastReceiverModule;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {BroadcastReceiverModule.class})
public abstract class UtaPassMediaButtonReceiverModule {

    @Binds
    @NotNull
    public abstract UtaPassMediaButtonReceiver bindUtaPassMediaButtonReceiver(@NotNull UtaPassMediaButtonReceiver utaPassMediaButtonReceiver);
}
