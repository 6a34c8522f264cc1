package unnamed;

import android.app.Application;
import android.content.Context;

public class MainApplication extends Application {
    @Override // android.app.Application
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        cc2.l(this);
    }
}
