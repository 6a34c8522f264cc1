/*
 * Gives typed access to the local-track list screen: its fast scroller, track list, tooltip and
 * root. inflate builds the tree from R.layout.fragment_local_track and passes the root to bind.
 * bind looks up each child by id and builds the binding only when all are found; otherwise it
 * throws with the missing id's name.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.FastScrollerView;
import com.lanretix.android.UtaPass.view.ReDownloadAllMyUtaTooltip;

public final class FragmentLocalTrackBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind stores the same RelativeLayout again as
   * localTrackRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastScrollerView browseFastScroller;

  @NonNull
  public final RecyclerView localTrackRecyclerView;

  @NonNull
  public final RelativeLayout localTrackRootLayout;

  @NonNull
  public final ReDownloadAllMyUtaTooltip reDownloadAllMyUtaTooltip;

  /**
   * Only bind constructs instances, once all three lookups have succeeded.
   */
  private FragmentLocalTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull FastScrollerView browseFastScroller, @NonNull RecyclerView localTrackRecyclerView,
      @NonNull RelativeLayout localTrackRootLayout,
      @NonNull ReDownloadAllMyUtaTooltip reDownloadAllMyUtaTooltip) {
    this.rootView = rootView;
    this.browseFastScroller = browseFastScroller;
    this.localTrackRecyclerView = localTrackRecyclerView;
    this.localTrackRootLayout = localTrackRootLayout;
    this.reDownloadAllMyUtaTooltip = reDownloadAllMyUtaTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView so that the value
    // handed to bind is the root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_local_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalTrackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checked first, so if several views are absent this id is reported ahead of the others.
      id = R.id.browse_fast_scroller;
      FastScrollerView browseFastScroller = ViewBindings.findChildViewById(rootView, id);
      if (browseFastScroller == null) {
        break missingId;
      }

      id = R.id.local_track_recycler_view;
      RecyclerView localTrackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (localTrackRecyclerView == null) {
        break missingId;
      }

      // Taken from the root without a lookup. A root of another type makes this cast throw
      // ClassCastException.
      RelativeLayout localTrackRootLayout = (RelativeLayout) rootView;

      id = R.id.reDownloadAllMyUtaTooltip;
      // These three children are custom or library views, not included layouts, so they are stored
      // directly with no nested binding.
      ReDownloadAllMyUtaTooltip reDownloadAllMyUtaTooltip = ViewBindings.findChildViewById(rootView, id);
      if (reDownloadAllMyUtaTooltip == null) {
        break missingId;
      }

      return new FragmentLocalTrackBinding((RelativeLayout) rootView, browseFastScroller,
          localTrackRecyclerView, localTrackRootLayout, reDownloadAllMyUtaTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
