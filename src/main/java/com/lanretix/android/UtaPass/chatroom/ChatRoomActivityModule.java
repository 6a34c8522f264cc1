/*
 * Dagger module that binds ChatRoomActivity as the Activity and ChatRoomPresenterImpl as the chat
 * room presenter, both activity-scoped, on top of ActivityModule.
 */
package com.lanretix.android.UtaPass.chatroom;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = ActivityModule.class)
public abstract class ChatRoomActivityModule {

    @ActivityScope
    @Binds
    abstract Activity activity(ChatRoomActivity activity);

    @ActivityScope
    @Binds
    abstract ChatRoomContract.Presenter bindChatRoomPresenter(ChatRoomPresenterImpl presenter);
}
