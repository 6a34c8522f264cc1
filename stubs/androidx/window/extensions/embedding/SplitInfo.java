// Stand-in for Jetpack WindowManager Extensions 1.0 (androidx.window.extensions, implemented by the
// device maker and not served): one pair of activity containers shown side by side.
package androidx.window.extensions.embedding;

public class SplitInfo {
}
