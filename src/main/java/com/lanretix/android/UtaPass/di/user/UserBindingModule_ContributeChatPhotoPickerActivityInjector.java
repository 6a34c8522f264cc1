/*
 * Registers how a ChatPhotoPickerActivity gets its dependencies under dagger.android. The module
 * declares a subcomponent built from ChatPhotoPickerActivityModule and binds that subcomponent's
 * factory into a map keyed by the activity class. When injection is requested for the activity,
 * the factory is looked up by class, creates a subcomponent, and that subcomponent injects the
 * activity.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.chatroom.picker.ChatPhotoPickerActivity;
import com.lanretix.android.UtaPass.chatroom.picker.ChatPhotoPickerActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserBindingModule_ContributeChatPhotoPickerActivityInjector.ChatPhotoPickerActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeChatPhotoPickerActivityInjector {
    private UserBindingModule_ContributeChatPhotoPickerActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ChatPhotoPickerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatPhotoPickerActivitySubcomponent.Factory builder);

    /**
     * ActivityScope gives bindings that carry it one instance per subcomponent, which means one
     * per injected activity.
     */
    @ActivityScope
    @Subcomponent(
        modules = {
            ChatPhotoPickerActivityModule.class
        })
    public interface ChatPhotoPickerActivitySubcomponent extends
            AndroidInjector<ChatPhotoPickerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatPhotoPickerActivity> {
        }
    }
}
