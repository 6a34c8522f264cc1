/*
 * Holds typed references to the views of the dialog_iab_status layout: a ConstraintLayout root,
 * two guidelines, an image and a text label. Both inflate methods inflate that layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and builds the binding. The first
 * id that is not found is turned into its resource name and reported in a NullPointerException, so
 * any returned binding has all four children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogIabStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShapeableImageView imageIabStatusIcon;

  @NonNull
  public final AppCompatTextView labelIabStatusText;

  public DialogIabStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ShapeableImageView imageIabStatusIcon,
      @NonNull AppCompatTextView labelIabStatusText) {
    this.root = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageIabStatusIcon = imageIabStatusIcon;
    this.labelIabStatusText = labelIabStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogIabStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIabStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so the returned
    // root is the layout's own root and not the parent. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_iab_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIabStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first child that was not found.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image_iab_status_icon;
      ShapeableImageView imageIabStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIabStatusIcon == null) {
        break missingId;
      }

      id = R.id.label_iab_status_text;
      AppCompatTextView labelIabStatusText = ViewBindings.findChildViewById(rootView, id);
      if (labelIabStatusText == null) {
        break missingId;
      }

      // The cast is unchecked: if the layout's root is not a ConstraintLayout, this throws
      // ClassCastException.
      return new DialogIabStatusBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          imageIabStatusIcon, labelIabStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
