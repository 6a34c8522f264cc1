/*
 * View binding for the search-lyrics loading dialog layout, whose root is a LinearLayout with no
 * child views referenced. inflate always inflates detached and then attaches by hand if asked; it
 * then hands the root to bind. bind wraps the root and holds no other views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSearchLyricsLoadingBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  public DialogSearchLyricsLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchLyricsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchLyricsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but detached lets the parent shape the layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_lyrics_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchLyricsLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new DialogSearchLyricsLoadingBinding((LinearLayout) rootView);
  }
}
