/*
 * View binding for a lyrics request screen. inflate builds the layout, then bind finds five
 * required descendant views by id and keeps them in final fields. If any is absent, bind throws
 * with the resource name of the first missing id. The root RelativeLayout is stored twice, as root
 * and as otherLyricsLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LyricsRequestBinding implements HasRootView {
  @NonNull
  public final RelativeLayout root;

  /**
   * Same object as root; bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout otherLyricsLayout;

  @NonNull
  public final RecyclerView otherLyricsRecyclerView;

  @NonNull
  public final TextView otherLyricsRequestButton;

  @NonNull
  public final ImageView otherLyricsRequestDivider;

  @NonNull
  public final RelativeLayout otherLyricsRequestLayout;

  @NonNull
  public final Toolbar otherLyricsToolbar;

  public LyricsRequestBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout otherLyricsLayout,
      @NonNull RecyclerView otherLyricsRecyclerView, @NonNull TextView otherLyricsRequestButton,
      @NonNull ImageView otherLyricsRequestDivider,
      @NonNull RelativeLayout otherLyricsRequestLayout,
      @NonNull Toolbar otherLyricsToolbar) {
    this.root = root;
    this.otherLyricsLayout = otherLyricsLayout;
    this.otherLyricsRecyclerView = otherLyricsRecyclerView;
    this.otherLyricsRequestButton = otherLyricsRequestButton;
    this.otherLyricsRequestDivider = otherLyricsRequestDivider;
    this.otherLyricsRequestLayout = otherLyricsRequestLayout;
    this.otherLyricsToolbar = otherLyricsToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LyricsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyricsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // attaching; the view is added by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_other_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built on the inflated root, not on the parent it may have been added to.
    return bind(root);
  }

  @NonNull
  public static LyricsRequestBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: any break skips the return and falls through to the error path after the
    // block.
    missingId: {
      // Assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      RelativeLayout otherLyricsLayout = (RelativeLayout) rootView;

      // Lookups run in a fixed order (recycler view, button, divider, request layout, toolbar), so
      // only the first missing one is reported.
      id = R.id.other_lyrics_recycler_view;
      RecyclerView otherLyricsRecyclerView = ViewFinder.findDescendantView(rootView, R.id.other_lyrics_recycler_view);
      if (otherLyricsRecyclerView == null) {
        break missingId;
      }

      id = R.id.other_lyrics_request_button;
      TextView otherLyricsRequestButton = ViewFinder.findDescendantView(rootView, R.id.other_lyrics_request_button);
      if (otherLyricsRequestButton == null) {
        break missingId;
      }

      id = R.id.other_lyrics_request_divider;
      ImageView otherLyricsRequestDivider = ViewFinder.findDescendantView(rootView, R.id.other_lyrics_request_divider);
      if (otherLyricsRequestDivider == null) {
        break missingId;
      }

      id = R.id.other_lyrics_request_layout;
      RelativeLayout otherLyricsRequestLayout = ViewFinder.findDescendantView(rootView, R.id.other_lyrics_request_layout);
      if (otherLyricsRequestLayout == null) {
        break missingId;
      }

      id = R.id.other_lyrics_toolbar;
      Toolbar otherLyricsToolbar = ViewFinder.findDescendantView(rootView, R.id.other_lyrics_toolbar);
      if (otherLyricsToolbar == null) {
        break missingId;
      }

      return new LyricsRequestBinding((RelativeLayout) rootView, otherLyricsLayout, otherLyricsRecyclerView,
          otherLyricsRequestButton, otherLyricsRequestDivider, otherLyricsRequestLayout,
          otherLyricsToolbar);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
