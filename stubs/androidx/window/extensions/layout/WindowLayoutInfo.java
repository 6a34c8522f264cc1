// Stand-in for Jetpack WindowManager Extensions 1.0 (androidx.window.extensions, implemented by the
// device maker and not served): the display features (such as folds) of an activity's window.
package androidx.window.extensions.layout;

public class WindowLayoutInfo {
}
