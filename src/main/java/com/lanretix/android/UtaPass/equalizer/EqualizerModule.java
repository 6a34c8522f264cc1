/*
 * Dagger module for the equalizer screen that binds EqualizerActivity as the Activity and builds
 * its presenter, both under ActivityScope, alongside whatever ActivityModule contributes.
 */
package com.lanretix.android.UtaPass.equalizer;

import android.app.Activity;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioEqualizerUseCase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = {
        ActivityModule.class
})
public abstract class EqualizerModule {

        @ActivityScope
        @Binds
        public abstract Activity activity(EqualizerActivity activity);

        // Creates a new presenter from the executor, system preference and equalizer use case;
        // ActivityScope keeps one instance per activity component.
        @ActivityScope
        @Provides
        public static EqualizerPresenter provideEqualizerPresenter(UseCaseExecutor executor, SystemPreference systemPreference, AudioEqualizerUseCase audioEqualizerUseCase) {
                return new EqualizerPresenter(executor, systemPreference, audioEqualizerUseCase);
        }
}
