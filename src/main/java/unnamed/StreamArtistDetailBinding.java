/*
 * Gives typed access to the views of the stream artist detail layout. inflate() inflates the
 * layout and hands its root to bind(). bind() casts the root to LinearLayout and looks up the
 * recycler view and toolbar by id. The root is stored twice, as rootView and as
 * streamArtistDetailLayout, so both fields refer to the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StreamArtistDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout streamArtistDetailLayout;

  @NonNull
  public final RecyclerView streamArtistDetailRecyclerView;

  @NonNull
  public final Toolbar streamArtistDetailToolbar;

  public StreamArtistDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout streamArtistDetailLayout,
      @NonNull RecyclerView streamArtistDetailRecyclerView,
      @NonNull Toolbar streamArtistDetailToolbar) {
    this.rootView = rootView;
    this.streamArtistDetailLayout = streamArtistDetailLayout;
    this.streamArtistDetailRecyclerView = streamArtistDetailRecyclerView;
    this.streamArtistDetailToolbar = streamArtistDetailToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. The view is
    // added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stream_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamArtistDetailBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given root is not a LinearLayout.
    LinearLayout streamArtistDetailLayout = (LinearLayout) rootView;
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.stream_artist_detail_recycler_view;
      RecyclerView streamArtistDetailRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (streamArtistDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.stream_artist_detail_toolbar;
      Toolbar streamArtistDetailToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (streamArtistDetailToolbar == null) {
        break missingId;
      }

      return new StreamArtistDetailBinding(streamArtistDetailLayout, streamArtistDetailLayout,
          streamArtistDetailRecyclerView, streamArtistDetailToolbar);
    }
    // id still holds the id of the failed lookup, so a missing toolbar, for example, reports the
    // toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
