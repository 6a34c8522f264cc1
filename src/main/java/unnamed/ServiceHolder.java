package unnamed;

import android.content.Context;

@ApiMarker4
public class ServiceHolder {
    @Nullable5
    public ServiceClient service = null;

    public static final ServiceHolder INSTANCE = new ServiceHolder();

    @ApiMarker4
    @NonNull3
    public static ServiceClient getService(@NonNull3 Context context) {
        ServiceClient service;
        service = INSTANCE.getOrCreateService(context);
        return service;
    }

    @Ri4
    @NonNull3
    public final synchronized ServiceClient getOrCreateService(@NonNull3 Context context) {
        if (this.service == null) {
            Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.service = new ServiceClient(applicationContext);
        }
        return this.service;
    }
}
