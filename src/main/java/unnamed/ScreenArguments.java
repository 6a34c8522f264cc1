/*
 * Describes a screen by the layout resource to inflate and the Bundle of arguments it receives.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.LayoutRes;
import org.jetbrains.annotations.NotNull;

public interface ScreenArguments {
    @LayoutRes
    int getLayoutRes();

    @NotNull
    Bundle getArguments();
}
