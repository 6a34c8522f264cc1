/*
 * Binds ChatPhotoPickerPresenterImpl as the ChatPhotoPickerPresenter and the picker activity as
 * its Activity, both activity-scoped, on top of ActivityModule.
 */
package com.lanretix.android.UtaPass.chatroom.picker;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = ActivityModule.class)
public abstract class ChatPhotoPickerActivityModule {

    @Binds
    @ActivityScope
    abstract ChatPhotoPickerPresenter bindChatPhotoPickerPresenter(ChatPhotoPickerPresenterImpl chatPhotoPickerPresenter);

    @Binds
    @ActivityScope
    abstract Activity activity(ChatPhotoPickerActivity activity);
}
