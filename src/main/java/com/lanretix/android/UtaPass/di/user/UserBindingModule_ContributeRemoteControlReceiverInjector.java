/*
 * Registers an AndroidInjector factory under the RemoteControlReceiver class key, so
 * dagger.android can find it by class and inject the receiver through a subcomponent that installs
 * RemoteControlReceiverModule.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.receiver.RemoteControlReceiver;
import com.lanretix.android.UtaPass.receiver.RemoteControlReceiverModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserBindingModule_ContributeRemoteControlReceiverInjector.RemoteControlReceiverSubcomponent.class)
public abstract class UserBindingModule_ContributeRemoteControlReceiverInjector {
  private UserBindingModule_ContributeRemoteControlReceiverInjector() {}
  
  @Binds
  @IntoMap
  @ClassKey(RemoteControlReceiver.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemoteControlReceiverSubcomponent.Factory builder);
  
  /**
   * This subcomponent carries no scope annotation, so RemoteControlReceiverModule may only hold
   * unscoped bindings, each built anew per request.
   */
  @Subcomponent(
      modules = RemoteControlReceiverModule.class
  )
  public interface RemoteControlReceiverSubcomponent extends AndroidInjector<RemoteControlReceiver> {
    
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteControlReceiver> {}
  }
}
