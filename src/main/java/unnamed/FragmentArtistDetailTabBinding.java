/*
 * View binding for the artist detail tab layout. inflate builds the view from
 * fragment_artist_detail_tab, and bind finds its RecyclerView and wraps it together with the root
 * FrameLayout. bind requires the root to be a FrameLayout and throws if the RecyclerView is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentArtistDetailTabBinding
    implements HasRootView {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView detailArtistRecyclerView;

    public FragmentArtistDetailTabBinding(
        @NonNull FrameLayout rootView,
        @NonNull RecyclerView detailArtistRecyclerView) {

        this.rootView = rootView;
        this.detailArtistRecyclerView = detailArtistRecyclerView;

    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArtistDetailTabBinding bind(@NonNull View rootView) {
        // Searches the root's descendants by ID; a null result means the layout lacks this view.
        RecyclerView detailArtistRecyclerView = (RecyclerView) ViewFinder.findDescendantView(rootView, R.id.detailArtistRecyclerView);
        if (detailArtistRecyclerView == null) {
            // The message includes the resource name of the missing ID, so the faulty layout can
            // be identified.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.detailArtistRecyclerView)));
        }
        // The cast throws ClassCastException if the root view is not a FrameLayout.
        return new FragmentArtistDetailTabBinding((FrameLayout) rootView, detailArtistRecyclerView);
    }

    @NonNull
    public static FragmentArtistDetailTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes from the XML.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentArtistDetailTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that parent only supplies layout params, and adds
        // the view by hand when asked; parent must be non-null in that case.
        View view = layoutInflater.inflate(R.layout.fragment_artist_detail_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
