/*
 * Turns AppBarLayout offset callbacks into three coarse states and calls onStateChanged only when
 * the state differs from the last one recorded. The state starts as IDLE, so a first offset that
 * lands between the ends produces no callback.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.g {

    public static class AppBarState {
        public static int EXPANDED = 0;
        public static int COLLAPSED = 1;
        public static int IDLE = 2;
    }

    public int currentState = AppBarState.IDLE;

    @Override
    public final void h(AppBarLayout appBarLayout, int i) {
        // Offset 0 means fully expanded.
        if (i == 0) {
            if (this.currentState != AppBarState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarState.EXPANDED);
            }

            this.currentState = AppBarState.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (this.currentState != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED);
            }

            this.currentState = AppBarState.COLLAPSED;
        } else {
            if (this.currentState != AppBarState.IDLE) {
                onStateChanged(appBarLayout, AppBarState.IDLE);
            }

            this.currentState = AppBarState.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, int state);
}
