package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import at.blogc.android.views.ExpandableTextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the arrow icon and its layout, the expandable description and its container. The
 * LinearLayout root also serves as detailEditorLayout.
 */
public final class ItemDetailEditorIntroBinding implements ViewBinding {
  @NonNull2
  public final LinearLayout rootView;

  @NonNull2
  public final ImageView detailEditorArrowIcon;

  @NonNull2
  public final LinearLayout detailEditorArrowLayout;

  @NonNull2
  public final ExpandableTextView detailEditorDescription;

  @NonNull2
  public final RelativeLayout detailEditorDescriptionLayout;

  @NonNull2
  public final LinearLayout detailEditorLayout;

  public ItemDetailEditorIntroBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageView detailEditorArrowIcon,
      @NonNull2 LinearLayout detailEditorArrowLayout,
      @NonNull2 ExpandableTextView detailEditorDescription,
      @NonNull2 RelativeLayout detailEditorDescriptionLayout,
      @NonNull2 LinearLayout detailEditorLayout) {
    this.rootView = rootView;
    this.detailEditorArrowIcon = detailEditorArrowIcon;
    this.detailEditorArrowLayout = detailEditorArrowLayout;
    this.detailEditorDescription = detailEditorDescription;
    this.detailEditorDescriptionLayout = detailEditorDescriptionLayout;
    this.detailEditorLayout = detailEditorLayout;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemDetailEditorIntroBinding inflate(@NonNull2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemDetailEditorIntroBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params and
    // still returns the item root. Attaching happens below.
    View root = inflater.inflate(R.layout.item_detail_editor_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemDetailEditorIntroBinding bind(@NonNull2 View rootView) {
    // Resolves the required child views and reports the first one that is missing.
    int id;
    // The four children are checked in this order. Only the first absent id reaches the exception.
    missingId: {
      id = R.id.detailEditorArrowIcon;
      ImageView detailEditorArrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailEditorArrowIcon == null) {
        break missingId;
      }

      id = R.id.detailEditorArrowLayout;
      LinearLayout detailEditorArrowLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailEditorArrowLayout == null) {
        break missingId;
      }

      id = R.id.detailEditorDescription;
      ExpandableTextView detailEditorDescription =
          (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailEditorDescription == null) {
        break missingId;
      }

      id = R.id.detailEditorDescriptionLayout;
      RelativeLayout detailEditorDescriptionLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailEditorDescriptionLayout == null) {
        break missingId;
      }

      // The root is reused as detailEditorLayout. A root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout detailEditorLayout = (LinearLayout) rootView;

      return new ItemDetailEditorIntroBinding((LinearLayout) rootView, detailEditorArrowIcon,
          detailEditorArrowLayout, detailEditorDescription, detailEditorDescriptionLayout,
          detailEditorLayout);
    }
    // id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
