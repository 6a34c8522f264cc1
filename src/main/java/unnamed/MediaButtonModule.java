package unnamed;

import com.lanretix.android.UtaPass.receiver.UtaPassMediaButtonReceiver;

/**
 * Module that exposes the injected media button receiver, scoped per activity.
 */
@DaggerModule(includes = AnnotationMarker.class)
public abstract class MediaButtonModule {
    @ActivityScope
    @NonNull
    public abstract UtaPassMediaButtonReceiver provideMediaButtonReceiver(@NonNull UtaPassMediaButtonReceiver receiver);
}
