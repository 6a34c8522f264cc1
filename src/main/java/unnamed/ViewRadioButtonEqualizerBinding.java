package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.lanretix.android.UtaPass.R;

/**
 * The layout's root is itself the RadioButton, so rootView and radioButton refer to the same
 * object.
 */
public final class ViewRadioButtonEqualizerBinding implements HasRootView {
  @NonNull3
  public final RadioButton rootView;

  @NonNull3
  public final RadioButton radioButton;

  public ViewRadioButtonEqualizerBinding(@NonNull3 RadioButton rootView,
      @NonNull3 RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull3
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull3
  public static ViewRadioButtonEqualizerBinding inflate(@NonNull3 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull3
  public static ViewRadioButtonEqualizerBinding inflate(@NonNull3 LayoutInflater inflater,
      @Nullable5 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_radio_button_equalizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull3
  public static ViewRadioButtonEqualizerBinding bind(@NonNull3 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RadioButton.
    RadioButton radioButton = (RadioButton) rootView;

    return new ViewRadioButtonEqualizerBinding((RadioButton) rootView, radioButton);
  }
}
