// Stand-in for Jetpack WindowManager Extensions 1.0 (androidx.window.extensions, implemented by the
// device maker and not served): the device's window-layout component (folds and hinges).
package androidx.window.extensions.layout;

import android.app.Activity;

import java.util.function.Consumer;

public interface WindowLayoutComponent {

    void addWindowLayoutInfoListener(Activity activity, Consumer<WindowLayoutInfo> consumer);

    void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer);
}
