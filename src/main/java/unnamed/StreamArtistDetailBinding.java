package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;

/**
 * Binds the layout's root and its two required children; bind() throws if either child is missing.
 */
public final class StreamArtistDetailBinding implements We4 {
  @sm2
  public final LinearLayout rootView;

  @sm2
  public final LinearLayout streamArtistDetailLayout;

  @sm2
  public final RecyclerView streamArtistDetailRecyclerView;

  @sm2
  public final Toolbar streamArtistDetailToolbar;

  public StreamArtistDetailBinding(@sm2 LinearLayout rootView,
      @sm2 LinearLayout streamArtistDetailLayout,
      @sm2 RecyclerView streamArtistDetailRecyclerView,
      @sm2 Toolbar streamArtistDetailToolbar) {
    this.rootView = rootView;
    this.streamArtistDetailLayout = streamArtistDetailLayout;
    this.streamArtistDetailRecyclerView = streamArtistDetailRecyclerView;
    this.streamArtistDetailToolbar = streamArtistDetailToolbar;
  }

  @Override
  @sm2
  public LinearLayout getRoot() {
    return rootView;
  }

  @sm2
  public static StreamArtistDetailBinding inflate(@sm2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @sm2
  public static StreamArtistDetailBinding inflate(@sm2 LayoutInflater inflater,
      @lp2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params; the view is
    // added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stream_artist_detail, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @sm2
  public static StreamArtistDetailBinding bind(@sm2 View rootView) {
    // The root is itself the layout, so a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout streamArtistDetailLayout = (LinearLayout) rootView;
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.stream_artist_detail_recycler_view;
      RecyclerView streamArtistDetailRecyclerView = (RecyclerView) Xe4.a(rootView, id);
      if (streamArtistDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.stream_artist_detail_toolbar;
      Toolbar streamArtistDetailToolbar = (Toolbar) Xe4.a(rootView, id);
      if (streamArtistDetailToolbar == null) {
        break missingId;
      }

      // The root is passed twice because it is both rootView and streamArtistDetailLayout.
      return new StreamArtistDetailBinding(streamArtistDetailLayout, streamArtistDetailLayout,
          streamArtistDetailRecyclerView, streamArtistDetailToolbar);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
