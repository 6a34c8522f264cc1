/*
 * Makes ChatRoomActivity injectable through dagger.android. It declares an activity-scoped
 * subcomponent that installs ChatRoomActivityModule and binds that subcomponent's factory into the
 * injector-factory map under the ChatRoomActivity class key.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.chatroom.ChatRoomActivity;
import com.lanretix.android.UtaPass.chatroom.ChatRoomActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserBindingModule_ContributeChatRoomActivityInjector.ChatRoomActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeChatRoomActivityInjector {
    private UserBindingModule_ContributeChatRoomActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ChatRoomActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatRoomActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(
        modules = {
            ChatRoomActivityModule.class
        })
    public interface ChatRoomActivitySubcomponent extends
            AndroidInjector<ChatRoomActivity> {
        // The empty interface inherits its create method from AndroidInjector.Factory. Dagger
        // implements that method to build the subcomponent for the given activity instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatRoomActivity> {
        }
    }
}
