/*
 * View binding for the artist API error layout, holding typed references to the root LinearLayout,
 * two buttons, two text views, an icon and an inner layout. bind looks up each child by resource
 * id under a given root and throws if any is missing. The inflate overloads inflate the layout
 * first and then call bind. getRoot returns the root layout, which is the same object stored as
 * artistApiErrorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewOnBoardArtistApiErrorBinding implements HasRootView {
    @NonNull
    public final LinearLayout artistApiErrorLayout;

    @NonNull
    public final Button backToStreamButton;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final TextView serviceUnavailableContent;

    @NonNull
    public final LinearLayout serviceUnavailableContentLayout;

    @NonNull
    public final ImageView serviceUnavailableIcon;

    @NonNull
    public final TextView serviceUnavailableTitle;

    @NonNull
    public final LinearLayout rootView;

    public ViewOnBoardArtistApiErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout artistApiErrorLayout,
            @NonNull Button backToStreamButton, @NonNull Button retryButton,
            @NonNull TextView serviceUnavailableContent,
            @NonNull LinearLayout serviceUnavailableContentLayout,
            @NonNull ImageView serviceUnavailableIcon,
            @NonNull TextView serviceUnavailableTitle) {
        this.rootView = rootView;
        this.artistApiErrorLayout = artistApiErrorLayout;
        this.backToStreamButton = backToStreamButton;
        this.retryButton = retryButton;
        this.serviceUnavailableContent = serviceUnavailableContent;
        this.serviceUnavailableContentLayout = serviceUnavailableContentLayout;
        this.serviceUnavailableIcon = serviceUnavailableIcon;
        this.serviceUnavailableTitle = serviceUnavailableTitle;
    }

    @NonNull
    public static ViewOnBoardArtistApiErrorBinding bind(@NonNull View rootView) {
        int id;
        // The root itself is cast to LinearLayout, so a root of another view type throws
        // ClassCastException before any child lookup.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // id is set before each lookup so that, when one fails, it still holds the id of the view
        // that was not found, for the message below.
        id = R.id.view_on_board_error_back_to_stream_button;
        Button backToStreamButton = (Button) ViewFinder.findDescendantView(rootView, id);
        // The lookups run in a fixed order and stop at the first missing view. For example, if the
        // retry button is absent, id holds view_on_board_error_retry_button and the later views
        // are never searched.
        if (backToStreamButton != null) {
            id = R.id.view_on_board_error_retry_button;
            Button retryButton = (Button) ViewFinder.findDescendantView(rootView, id);
            if (retryButton != null) {
                id = R.id.view_service_unavailable_content;
                TextView serviceUnavailableContent = (TextView) ViewFinder.findDescendantView(
                        rootView, id);
                if (serviceUnavailableContent != null) {
                    id = R.id.view_service_unavailable_content_layout;
                    LinearLayout serviceUnavailableContentLayout = (LinearLayout) ViewFinder.findDescendantView(
                            rootView, id);
                    if (serviceUnavailableContentLayout != null) {
                        id = R.id.view_service_unavailable_icon;
                        ImageView serviceUnavailableIcon = (ImageView) ViewFinder.findDescendantView(rootView,
                                id);
                        if (serviceUnavailableIcon != null) {
                            id = R.id.view_service_unavailable_title;
                            TextView serviceUnavailableTitle = (TextView) ViewFinder.findDescendantView(rootView,
                                    id);
                            if (serviceUnavailableTitle != null) {
                                // Reached only when all six children were found. linearLayout
                                // fills both the rootView and artistApiErrorLayout slots.
                                return new ViewOnBoardArtistApiErrorBinding(linearLayout, linearLayout,
                                        backToStreamButton, retryButton,
                                        serviceUnavailableContent,
                                        serviceUnavailableContentLayout,
                                        serviceUnavailableIcon, serviceUnavailableTitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewOnBoardArtistApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned root has no parent layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOnBoardArtistApiErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching is requested, and the view is added
        // with addView below instead. The parent is still passed so layout parameters from it are
        // applied.
        View root = inflater.inflate(R.layout.view_on_board_artist_api_error, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
