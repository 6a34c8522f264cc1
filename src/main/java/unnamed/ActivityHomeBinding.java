package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;

public final class ActivityHomeBinding implements HasRootView {
  @NonNull3
  public final RelativeLayout rootView;

  @Nullable5
  public final ImageView mark;

  public ActivityHomeBinding(@NonNull3 RelativeLayout rootView, @Nullable5 ImageView mark) {
    this.rootView = rootView;
    this.mark = mark;
  }

  @Override
  @NonNull3
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull3
  public static ActivityHomeBinding inflate(@NonNull3 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull3
  public static ActivityHomeBinding inflate(@NonNull3 LayoutInflater inflater,
      @Nullable5 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull3
  public static ActivityHomeBinding bind(@NonNull3 View rootView) {
    ImageView mark = (ImageView) ViewFinder.findDescendantView(rootView, R.id.mark);
    return new ActivityHomeBinding((RelativeLayout) rootView, mark);
  }
}
