package com.lanretix.android.UtaPass.di.user;

import android.app.Service;

import com.lanretix.android.UtaPass.di.module.base.ServiceModule;
import com.lanretix.android.UtaPass.simplenowplaying.UtaPassSimpleMediaService;

import dagger.Binds;
import dagger.Module;

/**
 * Module for {@link UtaPassSimpleMediaService}.
 *
 */
@Module(includes = ServiceModule.class)
public abstract class UtaPassSimpleMediaServiceModule {

    /**
     * Binds the concrete service as {@link Service}, so it can be injected wherever this module is installed.
     */
    @Binds
    public abstract Service service(UtaPassSimpleMediaService service);

}
