/*
 * Binds the five text views of the podcast episode info layout, whose root is a LinearLayout, to
 * typed fields. inflate builds the layout and passes it to bind. bind looks the views up in the
 * order artist, description, explicit, info, title, and constructs the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class LayoutPodcastEpisodeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelArtist;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelExplicit;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelTitle;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private LayoutPodcastEpisodeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelArtist, @NonNull TextView labelDescription,
      @NonNull TextView labelExplicit, @NonNull TextView labelInfo, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.labelArtist = labelArtist;
    this.labelDescription = labelDescription;
    this.labelExplicit = labelExplicit;
    this.labelInfo = labelInfo;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastEpisodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastEpisodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, and the parent only supplies
    // layout params. If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_podcast_episode_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastEpisodeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if label_explicit is absent, id still holds R.id.label_explicit when the break
    // leaves the block, so the message reports that name and info and title are never looked up.
    missingId: {
      id = R.id.label_artist;
      TextView labelArtist = ViewBindings.findChildViewById(rootView, id);
      if (labelArtist == null) {
        break missingId;
      }

      id = R.id.label_description;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_explicit;
      TextView labelExplicit = ViewBindings.findChildViewById(rootView, id);
      if (labelExplicit == null) {
        break missingId;
      }

      id = R.id.label_info;
      TextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of some other
      // type.
      return new LayoutPodcastEpisodeInfoBinding((LinearLayout) rootView, labelArtist,
          labelDescription, labelExplicit, labelInfo, labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
