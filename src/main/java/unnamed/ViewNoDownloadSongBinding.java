package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.lanretix.android.UtaPass.R;

/**
 * The root is a NestedScrollView, and it is also the only named view, so both fields hold the same
 * object.
 */
public final class ViewNoDownloadSongBinding implements HasRootView {
  @NonNull3
  public final NestedScrollView rootView;

  @NonNull3
  public final NestedScrollView viewEmptyDownloadSongLayout;

  public ViewNoDownloadSongBinding(@NonNull3 NestedScrollView rootView,
      @NonNull3 NestedScrollView viewEmptyDownloadSongLayout) {
    this.rootView = rootView;
    this.viewEmptyDownloadSongLayout = viewEmptyDownloadSongLayout;
  }

  @Override
  @NonNull3
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull3
  public static ViewNoDownloadSongBinding inflate(@NonNull3 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull3
  public static ViewNoDownloadSongBinding inflate(@NonNull3 LayoutInflater inflater,
      @Nullable5 ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so the parent's layout params still apply. It is
    // added by hand below.
    View root = inflater.inflate(R.layout.view_no_download_song, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull3
  public static ViewNoDownloadSongBinding bind(@NonNull3 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a NestedScrollView.
    NestedScrollView viewEmptyDownloadSongLayout = (NestedScrollView) rootView;

    return new ViewNoDownloadSongBinding((NestedScrollView) rootView, viewEmptyDownloadSongLayout);
  }
}
