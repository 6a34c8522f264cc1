/*
 * Binds the view_on_board_artist_header layout: a ConstraintLayout root holding a header image, a
 * header text and a CustomSearchView. inflate creates the view and delegates to bind, which looks
 * up each child by ID and builds the binding only when all three are found. A missing child fails
 * fast with a NullPointerException carrying the resource name of that ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.CustomSearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnBoardArtistHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView onBoardArtistHeader;
    @NonNull
    public final TextView onBoardArtistHeaderText;
    @NonNull
    public final CustomSearchView onBoardArtistSearchView;

    public OnBoardArtistHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView onBoardArtistHeader, @NonNull TextView onBoardArtistHeaderText, @NonNull CustomSearchView onBoardArtistSearchView) {
        this.root = rootView;
        this.onBoardArtistHeader = onBoardArtistHeader;
        this.onBoardArtistHeaderText = onBoardArtistHeaderText;
        this.onBoardArtistSearchView = onBoardArtistSearchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static OnBoardArtistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnBoardArtistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand only when asked; with attachToParent
        // true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.view_on_board_artist_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return OnBoardArtistHeaderBinding.bind(root);
    }

    @NonNull
    public static OnBoardArtistHeaderBinding bind(@NonNull View rootView) {
        String missingId;
        // id always holds the ID currently being looked up, so after a failed lookup it names the
        // first missing child; with the image present and the text absent, for example, it is
        // R.id.onBoardArtistHeaderText.
        int id = R.id.onBoardArtistHeader;
        ImageView onBoardArtistHeader = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (onBoardArtistHeader != null) {
            id = R.id.onBoardArtistHeaderText;
            TextView onBoardArtistHeaderText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (onBoardArtistHeaderText != null) {
                id = R.id.on_board_artist_search_view;
                CustomSearchView onBoardArtistSearchView = (CustomSearchView)ViewBindings.findChildViewById(rootView, id);
                if (onBoardArtistSearchView != null) {
                    // The root is cast, so a layout whose root is not a ConstraintLayout throws
                    // ClassCastException here.
                    return new OnBoardArtistHeaderBinding((ConstraintLayout)rootView, onBoardArtistHeader, onBoardArtistHeaderText, onBoardArtistSearchView);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
