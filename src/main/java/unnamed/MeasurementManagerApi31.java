/*
 * MeasurementManagerBase subclass that hands the base class the platform MeasurementManager
 * obtained from a Context.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;

@RequiresExtension(extension = 31, version = 9)
@SuppressLint({"NewApi", "ClassVerificationFailure"})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class MeasurementManagerApi31 extends MeasurementManagerBase {

    public MeasurementManagerApi31(@NonNull Context context) {
        super(getManager(context));
    }

    // Static because it is evaluated inside the super(...) argument, before the instance exists;
    // it throws if context is null or if MeasurementManager.get returns null.
    private static MeasurementManager getManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MeasurementManager manager = MeasurementManager.get(context);
        Intrinsics.checkNotNullExpressionValue(manager, "get(context)");
        return manager;
    }
}
