/*
 * Gathers the settings for one analytics setup. The constructor keeps the application context of
 * the given context. When a zzdh object is supplied, it also copies that object's fields into the
 * public fields here. Without that object, the names and ids stay null, sessionTimeout stays 0 and
 * measurementEnabled keeps its default of true.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdh;
import androidx.annotation.Nullable;

public final class AnalyticsConfig {
    @Nullable
    public zzdh config;
    @Nullable
    public String appName;
    @Nullable
    public String appVersion;
    @Nullable
    public String appId;
    @Nullable
    public String appInstanceId;
    public long sessionTimeout;
    public final Context context;
    @Nullable
    public final Long timestamp;
    @Nullable
    public Boolean dataCollectionEnabled;
    public boolean measurementEnabled = true;

    public AnalyticsConfig(Context context, @Nullable zzdh config, @Nullable Long timestamp) {
        ActionDispatcher.checkNotNull(context);
        // Storing the application context rather than the passed one means this object does not
        // hold on to a shorter-lived context such as an activity.
        Context applicationContext = context.getApplicationContext();
        ActionDispatcher.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.timestamp = timestamp;
        if (config != null) {
            this.config = config;
            this.appName = config.T2;
            this.appId = config.R2;
            this.appInstanceId = config.Q2;
            this.appVersion = config.K1;
            this.measurementEnabled = config.Z;
            this.sessionTimeout = config.Y;
            BaseBundle params = config.S2;
            if (params != null) {
                // This runs only when S2 is non-null. A bundle lacking the key yields true, while
                // a null S2 leaves dataCollectionEnabled null.
                this.dataCollectionEnabled = params.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
