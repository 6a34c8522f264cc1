/*
 * Lazily creates one ServiceClient and shares it through the INSTANCE singleton; getService is the
 * entry point.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ServiceHolder {
    @Nullable
    public ServiceClient service = null;

    public static final ServiceHolder INSTANCE = new ServiceHolder();

    @KeepForSdk
    @NonNull
    public static ServiceClient getService(@NonNull Context context) {
        ServiceClient service;
        service = INSTANCE.getOrCreateService(context);
        return service;
    }

    @Ri4
    @NonNull
    public final synchronized ServiceClient getOrCreateService(@NonNull Context context) {
        if (this.service == null) {
            Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.service = new ServiceClient(applicationContext);
        }
        return this.service;
    }
}
