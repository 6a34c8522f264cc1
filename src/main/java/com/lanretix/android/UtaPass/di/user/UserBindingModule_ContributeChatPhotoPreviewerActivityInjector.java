/*
 * Connects ChatPhotoPreviewerActivity to dagger.android injection. An activity-scoped subcomponent
 * that installs ChatPhotoPreviewerActivityModule is declared as a child of whatever component
 * includes this module. Its factory is bound into a class-keyed map of injector factories, so each
 * injection of that activity builds a fresh subcomponent.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.chatroom.previewer.ChatPhotoPreviewerActivity;
import com.lanretix.android.UtaPass.chatroom.previewer.ChatPhotoPreviewerActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserBindingModule_ContributeChatPhotoPreviewerActivityInjector.ChatPhotoPreviewerActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeChatPhotoPreviewerActivityInjector {
    private UserBindingModule_ContributeChatPhotoPreviewerActivityInjector() {}

    /**
     * The map key is the exact activity class. Injection for any other class will not find this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatPhotoPreviewerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatPhotoPreviewerActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(
        modules = {
            ChatPhotoPreviewerActivityModule.class
        })
    public interface ChatPhotoPreviewerActivitySubcomponent extends
            AndroidInjector<ChatPhotoPreviewerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatPhotoPreviewerActivity> {
        }
    }
}
