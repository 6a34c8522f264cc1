/*
 * Lets Dagger satisfy Activity and ChatPhotoPreviewerPresenter requests in activity scope with the
 * previewer activity and ChatPhotoPreviewerPresenterImpl, on top of the bindings in
 * ActivityModule.
 */
package com.lanretix.android.UtaPass.chatroom.previewer;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = ActivityModule.class)
public abstract class ChatPhotoPreviewerActivityModule {
    @ActivityScope
    @Binds
    abstract Activity activity(ChatPhotoPreviewerActivity activity);

    @ActivityScope
    @Binds
    abstract ChatPhotoPreviewerPresenter bindChatPhotoPreviewerPresenter(ChatPhotoPreviewerPresenterImpl presenter);
}
