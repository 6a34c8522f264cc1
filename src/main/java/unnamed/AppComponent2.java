/*
 * Abstract component built from the six listed modules. It exposes a main component and a player
 * component, and is created by giving its Builder a Context and then calling build().
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@Et3
@OR(
    modules = {
        CoreModule.class,
        StorageModule.class,
        ConfigModule.class,
        EventModule.class,
        ProvidesModule.class,
        RuntimeModule.class
    }
)
public abstract class AppComponent2 implements Closeable {

    public abstract MainComponent getMainComponent();

    public abstract VY3 getPlayerComponent();

    @Override
    public void close() throws IOException {
        // Closing delegates only to the main component; the player component is not closed here.
        getMainComponent().close();
    }

    @OR.a
    public interface Builder {

        @By
        Builder setContext(Context context);

        AppComponent2 build();

    }
}
