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

public final class DownloadButtonBinding implements HasRootView {
  @NonNull3
  public final RelativeLayout rootView;

  @NonNull3
  public final ImageView viewDownloadOverflow;

  @NonNull3
  public final ImageView viewDownloadPlay;

  @NonNull3
  public final LinearLayout viewDownloadPlayLayout;

  @NonNull3
  public final TextView viewDownloadRefundText;

  @NonNull3
  public final TextView viewDownloadText;

  @NonNull3
  public final LinearLayout viewDownloadingAlbum;

  @NonNull3
  public final DonutProgress viewDownloadingSongProgress;

  public DownloadButtonBinding(@NonNull3 RelativeLayout rootView,
      @NonNull3 ImageView viewDownloadOverflow, @NonNull3 ImageView viewDownloadPlay,
      @NonNull3 LinearLayout viewDownloadPlayLayout,
      @NonNull3 TextView viewDownloadRefundText, @NonNull3 TextView viewDownloadText,
      @NonNull3 LinearLayout viewDownloadingAlbum,
      @NonNull3 DonutProgress viewDownloadingSongProgress) {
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
  @NonNull3
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull3
  public static DownloadButtonBinding inflate(@NonNull3 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull3
  public static DownloadButtonBinding inflate(@NonNull3 LayoutInflater inflater,
      @Nullable5 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_download_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull3
  public static DownloadButtonBinding bind(@NonNull3 View rootView) {
    int id;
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

      return new DownloadButtonBinding((RelativeLayout) rootView, viewDownloadOverflow,
          viewDownloadPlay, viewDownloadPlayLayout, viewDownloadRefundText, viewDownloadText,
          viewDownloadingAlbum, viewDownloadingSongProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
