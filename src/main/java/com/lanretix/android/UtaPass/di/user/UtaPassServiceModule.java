/*
 * Binds the abstract Service type to the UtaPassService instance, so any request for a Service
 * receives it, and it pulls in ServiceModule's bindings.
 */
package com.lanretix.android.UtaPass.di.user;

import android.app.Service;

import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.di.module.base.ServiceModule;

import dagger.Binds;

@dagger.Module(includes = ServiceModule.class)
public abstract class UtaPassServiceModule {

  @Binds
  public abstract Service service(UtaPassService utaPassService);
}
