/*
 * Java entry point for an Activity extension. It rejects a null activity, reported under the
 * receiver name "<this>", then returns the NavController that Navigation finds for the view with
 * viewId.
 */
package unnamed;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationKt {

    @NonNull
    public static final NavController findNavController(@NonNull Activity activity, @ViewIdRes int viewId) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return Navigation.findNavController(activity, viewId);
    }
}
