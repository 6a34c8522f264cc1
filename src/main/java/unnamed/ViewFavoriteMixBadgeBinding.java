package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;

public final class ViewFavoriteMixBadgeBinding implements HasRootView {
  @NonNullValue
  public final ConstraintLayout rootView;

  @NonNullValue
  public final ConstraintLayout icFavoriteMixBadge;

  public ViewFavoriteMixBadgeBinding(@NonNullValue ConstraintLayout rootView,
      @NonNullValue ConstraintLayout icFavoriteMixBadge) {
    this.rootView = rootView;
    this.icFavoriteMixBadge = icFavoriteMixBadge;
  }

  @Override
  @NonNullValue
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullValue
  public static ViewFavoriteMixBadgeBinding inflate(@NonNullValue LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullValue
  public static ViewFavoriteMixBadgeBinding inflate(@NonNullValue LayoutInflater inflater,
      @Nullable5 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_favorite_mix_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullValue
  public static ViewFavoriteMixBadgeBinding bind(@NonNullValue View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout icFavoriteMixBadge = (ConstraintLayout) rootView;

    return new ViewFavoriteMixBadgeBinding((ConstraintLayout) rootView, icFavoriteMixBadge);
  }
}
