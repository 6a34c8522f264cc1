/*
 * Tells whether a given Service class appears among the services that ActivityManager reports as
 * running. It compares the class's full name with each running entry's component class name and
 * stops at the first match. Every lookup failure gives false.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;

import java.util.Iterator;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: ServiceExtension.kt */
@SourceDebugExtension("SMAP\nServiceExtension.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ServiceExtension.kt\ncom/kddi/android/UtaPass/common/extension/ServiceExtensionKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,15:1\n1869#2,2:16\n*S KotlinDebug\n*F\n+ 1 ServiceExtension.kt\ncom/kddi/android/UtaPass/common/extension/ServiceExtensionKt\n*L\n9#1:16,2\n*E\n")
public final class ServiceExtensionKt {
    public static final boolean isServiceRunning(@NonNull Context context, @NonNull Class<? extends Service> clazz) {
        Iterable runningServices;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // "activity" is the Context.ACTIVITY_SERVICE name. A result that is not an ActivityManager
        // leaves the manager null, so the method returns false.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        // Integer.MAX_VALUE asks for every running service with no count limit. A null list is
        // treated as no match.
        if (!(activityManager == null || (runningServices = activityManager.getRunningServices(Integer.MAX_VALUE)) == null)) {
            Iterator it = runningServices.iterator();
            while (it.hasNext()) {
                // Only the class name is compared, so a service with the same class name in
                // another package's process also counts as running.
                if (Intrinsics.areEqual(clazz.getName(), ((ActivityManager.RunningServiceInfo) it.next()).service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
