/*
 * Holds references to the casting-indicator layout: a RelativeLayout root with an icon child and a
 * text child. Both inflate paths finish in bind, which looks the children up in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewCastingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView castingToIcon;

  @NonNull
  public final TextView castingToText;

  private ViewCastingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView castingToIcon,
      @NonNull TextView castingToText) {
    this.rootView = rootView;
    this.castingToIcon = castingToIcon;
    this.castingToText = castingToText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that attaching is done only by the addView below; passing
    // parent still lets the inflater apply its layout params.
    View root = inflater.inflate(R.layout.view_casting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCastingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the icon is found but the text is not, id was last set to R.id.casting_to_text, so
    // getResourceName after the block yields that child's name for the message.
    missingId: {
      id = R.id.casting_to_icon;
      ImageView castingToIcon = ViewBindings.findChildViewById(rootView, id);
      if (castingToIcon == null) {
        break missingId;
      }

      id = R.id.casting_to_text;
      TextView castingToText = ViewBindings.findChildViewById(rootView, id);
      if (castingToText == null) {
        break missingId;
      }

      // The child checks pass before the root cast, so a wrong root type surfaces as
      // ClassCastException only after both children were found.
      return new ViewCastingBinding((RelativeLayout) rootView, castingToIcon, castingToText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
