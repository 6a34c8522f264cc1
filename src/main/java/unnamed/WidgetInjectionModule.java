/*
 * Dagger module that includes WidgetModule and declares a @Binds method whose parameter and return
 * types are both UtaPassWidget4x2.
 */
package unnamed;

import com.lanretix.android.UtaPass.widget.UtaPassWidget4x2;
import dagger.Binds;
import dagger.Module;
import org.jetbrains.annotations.NotNull;

@Module(includes = WidgetModule.class)
public abstract class WidgetInjectionModule {

    @Binds
    @NotNull
    public abstract UtaPassWidget4x2 injectWidget(@NotNull UtaPassWidget4x2 widget);
}
