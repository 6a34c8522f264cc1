/*
 * Defines the application-wide Dagger component in @AppScope, assembling the listed modules into
 * one graph, including the Android injection modules and the activity bindings. Its methods expose
 * a few shared objects to code holding the component, such as the activity and media managers and
 * the use-case executor. They also fill a DebugReceiver's fields and open a child user component
 * through plus().
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.common.idlingresource.EspressoIdlingResource;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import com.lanretix.android.UtaPass.di.user.UserComponent;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.receiver.DebugReceiver;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

@AppScope
@Component(modules = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        AppBindingModule.class,
        AppModule.class,
        DBModule.class,
        DebugModule.class,
        MediaPlayerModule.class,
        MediaDataModule.class,
        NetworkModule.class,
        UtilModule.class,
        LikeTracksModule.class,
        HistoryTracksModule.class,
        MyPlaylistsModule.class,
        LoginModule.class,
        RecoverModule.class,
        ViewModelModule.class,
        DebugLogInterceptionModule.class,
        PlayerModule.class,
        AppRepositoryModule.class
})
public interface AppComponent {
    
    // Fills the @Inject members of an existing DebugReceiver from this graph. It does not create
    // the receiver.
    void inject(DebugReceiver debugReceiver);

    // Provision methods such as this one expose a binding to code that cannot use field injection.
    ActivityManager activityManager();

    EspressoIdlingResource espressoIdlingResource();

    // Each call creates a new UserComponent child that can also use every binding in this graph.
    UserComponent plus();
    
    MediaManager mediaManager();

    AppManager appManager();

    UseCaseExecutor useCaseExecutor();

}
