package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.CustomSearchView;

public final class OnBoardArtistHeaderBinding implements We4 {
    @sm2
    public final ConstraintLayout root;
    @sm2
    public final ImageView onBoardArtistHeader;
    @sm2
    public final TextView onBoardArtistHeaderText;
    @sm2
    public final CustomSearchView onBoardArtistSearchView;

    public OnBoardArtistHeaderBinding(@sm2 ConstraintLayout rootView, @sm2 ImageView onBoardArtistHeader, @sm2 TextView onBoardArtistHeaderText, @sm2 CustomSearchView onBoardArtistSearchView) {
        this.root = rootView;
        this.onBoardArtistHeader = onBoardArtistHeader;
        this.onBoardArtistHeaderText = onBoardArtistHeaderText;
        this.onBoardArtistSearchView = onBoardArtistSearchView;
    }

    @Override
    @sm2
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @sm2
    public static OnBoardArtistHeaderBinding inflate(@sm2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @sm2
    public static OnBoardArtistHeaderBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_on_board_artist_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return OnBoardArtistHeaderBinding.bind(root);
    }

    @sm2
    public static OnBoardArtistHeaderBinding bind(@sm2 View rootView) {
        String missingId;
        int id = R.id.onBoardArtistHeader;
        ImageView onBoardArtistHeader = (ImageView)Xe4.a(rootView, id);
        if (onBoardArtistHeader != null) {
            id = R.id.onBoardArtistHeaderText;
            TextView onBoardArtistHeaderText = (TextView)Xe4.a(rootView, id);
            if (onBoardArtistHeaderText != null) {
                id = R.id.on_board_artist_search_view;
                CustomSearchView onBoardArtistSearchView = (CustomSearchView)Xe4.a(rootView, id);
                if (onBoardArtistSearchView != null) {
                    return new OnBoardArtistHeaderBinding((ConstraintLayout)rootView, onBoardArtistHeader, onBoardArtistHeaderText, onBoardArtistSearchView);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
