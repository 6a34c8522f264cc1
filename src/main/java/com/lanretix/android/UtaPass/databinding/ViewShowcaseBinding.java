/*
 * Binds the showcase layout. inflate builds it from R.layout.view_showcase, and bind looks up the
 * content text, dismiss text, image and title under the root before building the binding. The root
 * must be a LinearLayout and also serves as contentBox, so contentBox and rootView are one object.
 * Any missing child makes bind throw instead of returning a binding.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewShowcaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout contentBox;

  @NonNull
  public final TextView showcaseContent;

  @NonNull
  public final TextView showcaseDismiss;

  @NonNull
  public final ImageView showcaseImage;

  @NonNull
  public final TextView showcaseTitle;

  private ViewShowcaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentBox,
      @NonNull TextView showcaseContent, @NonNull TextView showcaseDismiss,
      @NonNull ImageView showcaseImage, @NonNull TextView showcaseTitle) {
    this.rootView = rootView;
    this.contentBox = contentBox;
    this.showcaseContent = showcaseContent;
    this.showcaseDismiss = showcaseDismiss;
    this.showcaseImage = showcaseImage;
    this.showcaseTitle = showcaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attachment, if asked for, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowcaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; when one is missing, id holds the missing resource.
    int id;
    missingId: {
      // Casts the root rather than looking anything up, and throws ClassCastException before any
      // child is checked if the root is not a LinearLayout.
      LinearLayout contentBox = (LinearLayout) rootView;

      // Checks run content, dismiss, image, title, and the first one missing is the id reported.
      // With only the image and title gone, the message names the image.
      id = R.id.showcase_content;
      TextView showcaseContent = ViewBindings.findChildViewById(rootView, id);
      if (showcaseContent == null) {
        break missingId;
      }

      id = R.id.showcase_dismiss;
      TextView showcaseDismiss = ViewBindings.findChildViewById(rootView, id);
      if (showcaseDismiss == null) {
        break missingId;
      }

      id = R.id.showcase_image;
      ImageView showcaseImage = ViewBindings.findChildViewById(rootView, id);
      if (showcaseImage == null) {
        break missingId;
      }

      id = R.id.showcase_title;
      TextView showcaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (showcaseTitle == null) {
        break missingId;
      }

      return new ViewShowcaseBinding((LinearLayout) rootView, contentBox, showcaseContent,
          showcaseDismiss, showcaseImage, showcaseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
