/*
 * View binding for the empty-downloads layout, whose root is a NestedScrollView. inflate inflates
 * detached, attaches by hand if asked, then calls bind. bind casts the root once and stores it as
 * both rootView and viewEmptyDownloadSongLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewNoDownloadSongBinding implements HasRootView {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Same object as rootView, since the layout's root is the empty-state scroll view itself.
   */
  @NonNull
  public final NestedScrollView viewEmptyDownloadSongLayout;

  public ViewNoDownloadSongBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView viewEmptyDownloadSongLayout) {
    this.rootView = rootView;
    this.viewEmptyDownloadSongLayout = viewEmptyDownloadSongLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDownloadSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDownloadSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_no_download_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDownloadSongBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming the parameter, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NestedScrollView throws ClassCastException here.
    NestedScrollView viewEmptyDownloadSongLayout = (NestedScrollView) rootView;

    return new ViewNoDownloadSongBinding((NestedScrollView) rootView, viewEmptyDownloadSongLayout);
  }
}
