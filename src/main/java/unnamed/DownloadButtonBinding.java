/*
 * Holds typed references to the views of the download button layout, so callers avoid repeated
 * lookups. Either inflate method creates the layout and hands its root to bind, which finds each
 * required child by ID and builds the binding. bind can also be called on a root that is already
 * inflated. A missing child stops binding with an exception that names its ID.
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
import com.lanretix.android.UtaPass.view.DonutProgress;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DownloadButtonBinding implements HasRootView {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView viewDownloadOverflow;

  @NonNull
  public final ImageView viewDownloadPlay;

  @NonNull
  public final LinearLayout viewDownloadPlayLayout;

  @NonNull
  public final TextView viewDownloadRefundText;

  @NonNull
  public final TextView viewDownloadText;

  @NonNull
  public final LinearLayout viewDownloadingAlbum;

  @NonNull
  public final DonutProgress viewDownloadingSongProgress;

  public DownloadButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewDownloadOverflow, @NonNull ImageView viewDownloadPlay,
      @NonNull LinearLayout viewDownloadPlayLayout,
      @NonNull TextView viewDownloadRefundText, @NonNull TextView viewDownloadText,
      @NonNull LinearLayout viewDownloadingAlbum,
      @NonNull DonutProgress viewDownloadingSongProgress) {
    this.rootView = rootView;
    this.viewDownloadOverflow = viewDownloadOverflow;
    this.viewDownloadPlay = viewDownloadPlay;
    this.viewDownloadPlayLayout = viewDownloadPlayLayout;
    this.viewDownloadRefundText = viewDownloadRefundText;
    this.viewDownloadText = viewDownloadText;
    this.viewDownloadingAlbum = viewDownloadingAlbum;
    this.viewDownloadingSongProgress = viewDownloadingSongProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout gets no parent layout params and is left unattached.
   */
  @NonNull
  public static DownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the inflated root rather than
    // the parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_download_button, parent, false);
    // Attaching needs a non-null parent, so passing null together with attachToParent true fails
    // at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id pointing at the first child found missing, checked in the order below.
    missingId: {
      id = R.id.view_download_overflow;
      ImageView viewDownloadOverflow = (ImageView) ViewFinder.findDescendantView(rootView, id);
      if (viewDownloadOverflow == null) {
        break missingId;
      }

      id = R.id.view_download_play;
      ImageView viewDownloadPlay = (ImageView) ViewFinder.findDescendantView(rootView, id);
      if (viewDownloadPlay == null) {
        break missingId;
      }

      id = R.id.view_download_play_layout;
      LinearLayout viewDownloadPlayLayout = (LinearLayout) ViewFinder.findDescendantView(rootView, id);
      if (viewDownloadPlayLayout == null) {
        break missingId;
      }

      id = R.id.view_download_refund_text;
      TextView viewDownloadRefundText = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (viewDownloadRefundText == null) {
        break missingId;
      }

      id = R.id.view_download_text;
      TextView viewDownloadText = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (viewDownloadText == null) {
        break missingId;
      }

      id = R.id.view_downloading_album;
      LinearLayout viewDownloadingAlbum = (LinearLayout) ViewFinder.findDescendantView(rootView, id);
      if (viewDownloadingAlbum == null) {
        break missingId;
      }

      id = R.id.view_downloading_song_progress;
      DonutProgress viewDownloadingSongProgress = (DonutProgress) ViewFinder.findDescendantView(rootView, id);
      if (viewDownloadingSongProgress == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a root of any other type raises a
      // ClassCastException here.
      return new DownloadButtonBinding((RelativeLayout) rootView, viewDownloadOverflow,
          viewDownloadPlay, viewDownloadPlayLayout, viewDownloadRefundText, viewDownloadText,
          viewDownloadingAlbum, viewDownloadingSongProgress);
    }
    // Reached only through a break. It turns the missing ID into its resource name for the
    // message, so a missing play button reports the name of R.id.view_download_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
