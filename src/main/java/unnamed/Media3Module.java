package unnamed;

import android.app.Service;

import com.lanretix.android.UtaPass.Media3PlaybackService;

@R92(
    includes = {
        PlaybackServiceModule.class,
    }
)
public abstract class Media3Module {
    // Exposes the given Media3PlaybackService wherever a Service is requested.
    @xy
    @Gm2
    public abstract Service provideService(@Gm2 Media3PlaybackService service);
}
