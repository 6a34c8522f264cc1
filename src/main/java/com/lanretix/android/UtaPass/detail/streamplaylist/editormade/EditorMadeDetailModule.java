/*
 * Dagger module, which also includes FragmentModule, that exposes EditorMadeDetailFragment as the
 * plain Fragment and supplies EditorMadeDetailPresenter wherever the contract's Presenter is
 * requested.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist.editormade;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module(
        includes = FragmentModule.class
)
public abstract class EditorMadeDetailModule {
    @FragmentScope
    @Binds
    abstract public Fragment fragment(EditorMadeDetailFragment fragment);

    @FragmentScope
    @Binds
    public abstract EditorMadeDetailContract.Presenter provideEditorMadeDetailPresenter(EditorMadeDetailPresenter presenter);
}
