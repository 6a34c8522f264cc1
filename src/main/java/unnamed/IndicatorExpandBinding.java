/*
 * View binding for view_indicator_expand. It holds the RelativeLayout root and five child views
 * found by ID. inflate creates the layout and passes its root to bind. bind looks up each required
 * view in a fixed order and either builds the binding or throws with the name of the first missing
 * ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IndicatorExpandBinding implements HasRootView {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView indicatorExpandArrowIcon;

    @NonNull
    public final LinearLayout indicatorExpandArrowLayout;

    /**
     * This field holds the root view itself, not a child found by ID.
     */
    @NonNull
    public final RelativeLayout indicatorExpandLayout;

    @NonNull
    public final TextView indicatorExpandPlaylistSubtitle;

    @NonNull
    public final TextView indicatorExpandPlaylistTitle;

    @NonNull
    public final LinearLayout indicatorExpandPlaylistTitleLayout;

    public IndicatorExpandBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView indicatorExpandArrowIcon, @NonNull LinearLayout indicatorExpandArrowLayout,
            @NonNull RelativeLayout indicatorExpandLayout,
            @NonNull TextView indicatorExpandPlaylistSubtitle,
            @NonNull TextView indicatorExpandPlaylistTitle,
            @NonNull LinearLayout indicatorExpandPlaylistTitleLayout) {
        this.rootView = rootView;
        this.indicatorExpandArrowIcon = indicatorExpandArrowIcon;
        this.indicatorExpandArrowLayout = indicatorExpandArrowLayout;
        this.indicatorExpandLayout = indicatorExpandLayout;
        this.indicatorExpandPlaylistSubtitle = indicatorExpandPlaylistSubtitle;
        this.indicatorExpandPlaylistTitle = indicatorExpandPlaylistTitle;
        this.indicatorExpandPlaylistTitleLayout = indicatorExpandPlaylistTitleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the manual addView runs only when
        // attachToParent is true, so parent must be non-null in that case.
        final View root = inflater.inflate(R.layout.view_indicator_expand, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull
    public static IndicatorExpandBinding bind(@NonNull View rootView) {
        // Holds the ID of the last lookup, so the error path after the block can name the view
        // that was missing.
        int id;
        // Labelled block: any lookup that returns null breaks out and skips the return, so control
        // falls to the throw below with id still set to the missing view's ID.
        missingId:
        {
            id = R.id.indicator_expand_arrow_icon;
            // The cast throws ClassCastException if the view with this ID has another class; a
            // null result is handled on the next line.
            ImageView indicatorExpandArrowIcon = (ImageView) ViewFinder.findDescendantView(rootView, id);
            if (indicatorExpandArrowIcon == null) {break missingId;}

            id = R.id.indicator_expand_arrow_layout;
            LinearLayout indicatorExpandArrowLayout = (LinearLayout) ViewFinder.findDescendantView(rootView, id);
            if (indicatorExpandArrowLayout == null) {break missingId;}

            // The root fills this field directly, so there is no lookup, and this step cannot
            // trigger the missing-ID path.
            RelativeLayout indicatorExpandLayout = (RelativeLayout) rootView;

            id = R.id.indicator_expand_playlist_subtitle;
            TextView indicatorExpandPlaylistSubtitle = (TextView) ViewFinder.findDescendantView(rootView, id);
            if (indicatorExpandPlaylistSubtitle == null) {break missingId;}

            id = R.id.indicator_expand_playlist_title;
            TextView indicatorExpandPlaylistTitle = (TextView) ViewFinder.findDescendantView(rootView, id);
            if (indicatorExpandPlaylistTitle == null) {break missingId;}

            id = R.id.indicator_expand_playlist_title_layout;
            LinearLayout indicatorExpandPlaylistTitleLayout = (LinearLayout) ViewFinder.findDescendantView(rootView, id);
            if (indicatorExpandPlaylistTitleLayout == null) {break missingId;}

            return new IndicatorExpandBinding((RelativeLayout) rootView, indicatorExpandArrowIcon, indicatorExpandArrowLayout, indicatorExpandLayout, indicatorExpandPlaylistSubtitle, indicatorExpandPlaylistTitle, indicatorExpandPlaylistTitleLayout);
        }

        // Turns id into its full resource name. For example, a missing title view gives "Missing
        // required view with ID: <package>:id/indicator_expand_playlist_title".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
