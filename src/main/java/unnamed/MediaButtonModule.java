/*
 * Dagger module that also includes AnnotationMarker. Its abstract method returns the media button
 * receiver from a parameter of that type, within the activity scope.
 */
package unnamed;

import com.lanretix.android.UtaPass.receiver.UtaPassMediaButtonReceiver;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Module;

@Module(includes = AnnotationMarker.class)
public abstract class MediaButtonModule {
    @ActivityScope
    @NonNull
    public abstract UtaPassMediaButtonReceiver provideMediaButtonReceiver(@NonNull UtaPassMediaButtonReceiver receiver);
}
