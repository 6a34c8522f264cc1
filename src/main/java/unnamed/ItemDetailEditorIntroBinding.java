/*
 * Holds typed references to the views of the item_detail_editor_intro layout so callers avoid
 * repeated lookups. inflate builds the layout and hands its root to bind, which finds the arrow
 * icon, arrow layout, expandable description and description layout below the root and throws a
 * NullPointerException naming the first one absent. The root LinearLayout is stored twice, as
 * rootView and as detailEditorLayout.
 */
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
import javax.annotation.Nonnull;

public final class ItemDetailEditorIntroBinding implements ViewBinding {
  @Nonnull
  public final LinearLayout rootView;

  @Nonnull
  public final ImageView detailEditorArrowIcon;

  @Nonnull
  public final LinearLayout detailEditorArrowLayout;

  @Nonnull
  public final ExpandableTextView detailEditorDescription;

  @Nonnull
  public final RelativeLayout detailEditorDescriptionLayout;

  @Nonnull
  public final LinearLayout detailEditorLayout;

  public ItemDetailEditorIntroBinding(@Nonnull LinearLayout rootView,
      @Nonnull ImageView detailEditorArrowIcon,
      @Nonnull LinearLayout detailEditorArrowLayout,
      @Nonnull ExpandableTextView detailEditorDescription,
      @Nonnull RelativeLayout detailEditorDescriptionLayout,
      @Nonnull LinearLayout detailEditorLayout) {
    this.rootView = rootView;
    this.detailEditorArrowIcon = detailEditorArrowIcon;
    this.detailEditorArrowLayout = detailEditorArrowLayout;
    this.detailEditorDescription = detailEditorDescription;
    this.detailEditorDescriptionLayout = detailEditorDescriptionLayout;
    this.detailEditorLayout = detailEditorLayout;
  }

  @Override
  @Nonnull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nonnull
  public static ItemDetailEditorIntroBinding inflate(@Nonnull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nonnull
  public static ItemDetailEditorIntroBinding inflate(@Nonnull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself rather than the parent, so bind
    // receives the layout's own top view; attaching, when asked, is done afterwards by hand.
    View root = inflater.inflate(R.layout.item_detail_editor_intro, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @Nonnull
  public static ItemDetailEditorIntroBinding bind(@Nonnull View rootView) {
    // Resolves the required child views and reports the first one that is missing.
    int id;
    // id is assigned before each lookup, so leaving the block by break leaves id on the view that
    // was not found; reaching the return means all four were present.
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

      // The root needs no lookup of its own: it is cast and reused as detailEditorLayout.
      LinearLayout detailEditorLayout = (LinearLayout) rootView;

      return new ItemDetailEditorIntroBinding((LinearLayout) rootView, detailEditorArrowIcon,
          detailEditorArrowLayout, detailEditorDescription, detailEditorDescriptionLayout,
          detailEditorLayout);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
