package com.lanretix.android.UtaPass.di.user;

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
     * Binds the service type as-is, so it can be injected wherever this module is installed.
     */
    @Binds
    public abstract UtaPassSimpleMediaService service(UtaPassSimpleMediaService service);

}
