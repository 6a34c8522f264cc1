/*
 * Lets SocialShareActivity receive its dependencies: AndroidInjection.inject looks up the factory
 * for its class, creates a subcomponent from SocialShareModule and injects the activity.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.share.SocialShareActivity;
import com.lanretix.android.UtaPass.share.SocialShareModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeSocialShareActivityInjector.SocialShareActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeSocialShareActivityInjector {
    private UserBindingModule_ContributeSocialShareActivityInjector() {}

    /**
     * Adds the factory under the activity's class to the map of injector factories that
     * dagger-android consults.
     */
    @Binds
    @IntoMap
    @ClassKey(SocialShareActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialShareActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {SocialShareModule.class})
    public interface SocialShareActivitySubcomponent extends AndroidInjector<SocialShareActivity> {
        // The activity passed to the generated create method is bound as an instance that
        // SocialShareModule can depend on.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialShareActivity> {
        }
    }
}
