/*
 * Service whose only working role is to describe itself: getServiceInfo looks up this service's
 * component through the PackageManager. Binding is not supported.
 */
package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class PlaybackService2 extends Service {
    @NonNull
    public static ServiceInfo getServiceInfo(@NonNull Context context) throws PackageManager.NameNotFoundException {
        // Meta-data flag (0x80) combined with the flag that also matches disabled components (512).
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Api24Helper.getMatchFlags() | 0x80 : 640;
        // Throws NameNotFoundException if the component is not declared for this package.
        return context.getPackageManager().getServiceInfo(new ComponentName(context, PlaybackService2.class), flags);
    }

    @Override
    @NonNull
    public IBinder onBind(@NonNull Intent intent) {
        // Every bind request throws.
        throw new UnsupportedOperationException();
    }

    @RequiresApi(24)
    public static class Api24Helper {
        @Nullable
        public static int getMatchFlags() {
            return 512;
        }
    }
}
