/*
 * Tooltips are shown and removed through this interface. TooltipBuilder gathers an activity, an
 * anchor view, title, message, margin, color, highlight flag and callback. build() records a
 * tracking event and returns one of two tooltip implementations. Both receive the builder itself
 * and can read its settings through its getters.
 */
package unnamed;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import androidx.annotation.NonNull;

/**
 * Interface for showing and removing tooltips.
 */
public interface Tooltip {

    void show();

    void remove();

    class TooltipBuilder {

        /**
         * Used to resolve the string, dimension and color resource ids passed to the setters.
         */
        public final Activity activity;
        public final View actionView;

        public Callback callback;
        /**
         * message and title stay null, margin 0, color 0 and highlight false unless the matching
         * setter is called.
         */
        public String message;
        public String title;
        public float margin;
        public int color;
        public boolean highlight;

        /**
         * The anchor is the menu item's action view, which Android returns as null if the item has
         * none.
         */
        public TooltipBuilder(@NonNull Activity activity, @NonNull MenuItem menuItem) {
            this.activity = NullChecks.requireNonNull(activity);
            this.actionView = NullChecks.requireNonNull(menuItem).getActionView();
        }

        public TooltipBuilder(@NonNull final Activity activity, @NonNull final ActionItem actionItem) {
            this.activity = NullChecks.requireNonNull(activity);
            // The action item itself is the anchor, so ActionItem is stored as a View.
            this.actionView = NullChecks.requireNonNull(actionItem);
        }

        @NonNull
        public TooltipBuilder setMessageRes(@StringRes final int resId) {
            // Resolved at once with the activity's current resources; later configuration changes
            // do not update it.
            this.message = activity.getResources().getString(resId);
            return this;
        }

        @NonNull
        public TooltipBuilder setMessage(@NonNull final String message) {
            this.message = message;
            return this;
        }

        @NonNull
        public TooltipBuilder setMargin(final float margin) {
            this.margin = margin;
            return this;
        }

        @NonNull
        public TooltipBuilder setMarginRes(@DimenRes final int margin) {
            // getDimension returns the dimension converted to pixels as a float.
            this.margin = activity.getResources().getDimension(margin);
            return this;
        }

        @NonNull
        public TooltipBuilder setCallback(@NonNull final Callback callback) {
            this.callback = callback;
            return this;
        }

        @NonNull
        public TooltipBuilder setColor(@ColorRes final int resId) {
            // Stores the resolved color value rather than the resource id.
            this.color = activity.getResources().getColor(resId);
            return this;
        }

        @NonNull
        public TooltipBuilder setHighlight() {
            // There is no setter to turn highlighting off again once set.
            this.highlight = true;
            return this;
        }

        @NonNull
        public TooltipBuilder setTitleRes(@StringRes int resId) {
            title = activity.getResources().getString(resId);
            return this;
        }

        @NonNull
        public TooltipBuilder setTitle(@NonNull final String title) {
            this.title = title;
            return this;
        }

        @NonNull
        public Tooltip build() {
            // Every build() call records the event and creates a new tooltip, even if the builder
            // is reused.
            Tracker.trackEvent(TrackingEvent.INSTRUCTIONS_VIEW);
            // Which implementation is returned depends only on
            // FeatureHighlightSupport.isAvailable() at build time.
            if (FeatureHighlightSupport.isAvailable()) {
                return new FeatureHighlightOverlay(this);
            }
            return new OverlayPopupView(this, null, PopupStyles.Attrs.DEFAULT);
        }

        public final float getMargin() {
            return margin;
        }

        public final int getColor2() {
            return color;
        }

        @NonNull
        public final Activity getActivity() {
            return activity;
        }

        @NonNull
        public final View getActionView2() {
            return actionView;
        }

        @NonNull
        public final Callback getCallback() {
            return callback;
        }

        @NonNull
        public final String getMessage() {
            return message;
        }

        @NonNull
        public final String getTitle() {
            return title;
        }

        public final boolean isHighlight() {
            return highlight;
        }

    }

    /**
     * Callback stored by setCallback and handed to tooltips through getCallback.
     */
    interface Callback {

        void onTriggered();

    }

}
