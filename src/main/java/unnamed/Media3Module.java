/*
 * Dagger module that binds Media3PlaybackService as the Service type and includes
 * PlaybackServiceModule's bindings.
 */
package unnamed;

import android.app.Service;

import com.lanretix.android.UtaPass.Media3PlaybackService;
import dagger.Binds;
import dagger.Module;
import org.jetbrains.annotations.NotNull;

@Module(
    includes = {
        PlaybackServiceModule.class,
    }
)
public abstract class Media3Module {
    @Binds
    @NotNull
    public abstract Service provideService(@NotNull Media3PlaybackService service);
}
