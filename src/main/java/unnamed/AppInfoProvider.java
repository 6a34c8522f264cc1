/*
 * Builds an AppInfo from two strings read through the Context given at construction: a label from
 * resources and a detail text that TextResolver resolves and turns into a String.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AppInfoProvider implements AppInfoSource {

    @NotNull
    public final Context context;

    public AppInfoProvider(@NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    @NotNull
    public AppInfo getAppInfo() {
        final String str = this.context.getResources().getString(ResourceIds7.string.appInfoLabel);
        // The Kotlin check throws a NullPointerException if the resource lookup returned null, so
        // AppInfo never gets a null label.
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        final String detail = TextResolver.resolve(
                this.context,
                ResourceIds7.text.appInfoDetail
        ).toString();
        Intrinsics.checkNotNullExpressionValue(detail, "toString(...)");
        return new AppInfo(str, detail);
    }
}
