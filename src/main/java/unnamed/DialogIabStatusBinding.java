package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;

/**
 * Binding for dialog_iab_status that holds the root and its four required child views.
 */
public final class DialogIabStatusBinding implements We4 {
  @sm2
  public final ConstraintLayout root;

  @sm2
  public final Guideline guidelineEnd;

  @sm2
  public final Guideline guidelineStart;

  @sm2
  public final ShapeableImageView imageIabStatusIcon;

  @sm2
  public final AppCompatTextView labelIabStatusText;

  public DialogIabStatusBinding(@sm2 ConstraintLayout rootView,
      @sm2 Guideline guidelineEnd, @sm2 Guideline guidelineStart,
      @sm2 ShapeableImageView imageIabStatusIcon,
      @sm2 AppCompatTextView labelIabStatusText) {
    this.root = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageIabStatusIcon = imageIabStatusIcon;
    this.labelIabStatusText = labelIabStatusText;
  }

  @Override
  @sm2
  public ConstraintLayout getRoot() {
    return root;
  }

  @sm2
  public static DialogIabStatusBinding inflate(@sm2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @sm2
  public static DialogIabStatusBinding inflate(@sm2 LayoutInflater inflater,
      @lp2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added below, so the returned root is always the
    // inflated view, never the parent.
    View root = inflater.inflate(R.layout.dialog_iab_status, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @sm2
  public static DialogIabStatusBinding bind(@sm2 View rootView) {
    int id;
    // Each lookup sets id first, so after a break, id names the missing view and the exception
    // reports its resource name.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = Xe4.a(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = Xe4.a(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image_iab_status_icon;
      ShapeableImageView imageIabStatusIcon = Xe4.a(rootView, id);
      if (imageIabStatusIcon == null) {
        break missingId;
      }

      id = R.id.label_iab_status_text;
      AppCompatTextView labelIabStatusText = Xe4.a(rootView, id);
      if (labelIabStatusText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogIabStatusBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          imageIabStatusIcon, labelIabStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
