/*
 * Connects UnsubscribeActivity to dagger-android: its class keys a factory that builds a
 * subcomponent with UnsubscribeModule each time AndroidInjection.inject is called on the activity.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.unsubscribe.UnsubscribeActivity;
import com.lanretix.android.UtaPass.unsubscribe.UnsubscribeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeUnsubscribeActivityInjector.UnsubscribeActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeUnsubscribeActivityInjector {
    private UserBindingModule_ContributeUnsubscribeActivityInjector() {}

    /**
     * The key must be the activity's exact class, since the injector lookup is by the runtime
     * class of the object.
     */
    @Binds
    @IntoMap
    @ClassKey(UnsubscribeActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnsubscribeActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {UnsubscribeModule.class})
    public interface UnsubscribeActivitySubcomponent extends AndroidInjector<UnsubscribeActivity> {
        // Dagger implements this factory; create takes the activity and binds it into the
        // subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UnsubscribeActivity> {
        }
    }
}
