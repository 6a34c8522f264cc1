/*
 * Callback contract that receives the animated view at start, end and cancel.
 */
package unnamed;

import android.view.View;

public interface AnimatorListener {
    void onAnimationStart(View view);
    void onAnimationEnd(View view);
    void onAnimationCancel(View view);
}
