/*
 * Binds the single text view of the all-episodes title layout to a field. inflate creates the
 * layout and hands it to bind, which checks the one lookup before casting the root to
 * ConstraintLayout and building the object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class LayoutPodcastChannelAllEpisodesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only through bind, so it is never null in a constructed binding.
   */
  @NonNull
  public final AppCompatTextView labelAllEpisodes;

  private LayoutPodcastChannelAllEpisodesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelAllEpisodes) {
    this.rootView = rootView;
    this.labelAllEpisodes = labelAllEpisodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastChannelAllEpisodesTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout params, and the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastChannelAllEpisodesTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root. Attaching, when asked
    // for, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_podcast_channel_all_episodes_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastChannelAllEpisodesTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With only one lookup, any failure reports label_all_episodes. A root that is found but is
    // not a ConstraintLayout fails at the cast instead.
    missingId: {
      id = R.id.label_all_episodes;
      AppCompatTextView labelAllEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (labelAllEpisodes == null) {
        break missingId;
      }

      return new LayoutPodcastChannelAllEpisodesTitleBinding((ConstraintLayout) rootView,
          labelAllEpisodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
