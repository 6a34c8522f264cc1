/*
 * Installs MultiDex as soon as the base context is attached, which is before onCreate, so classes
 * in secondary dex files can be loaded by the rest of startup.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class MainApplication extends Application {
    @Override // android.app.Application
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }
}
