/*
 * Turns the song detail layout into typed view references so callers need no id lookups or casts
 * of their own. Either inflate overload inflates R.layout.fragment_detail_song and hands the root
 * to bind. bind resolves nineteen children by id, reuses the root itself as a twentieth reference,
 * and passes them all to the private constructor. If any required child is absent, bind throws
 * instead of returning a partly filled binding, so no instance ever holds a null field.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanretix.android.UtaPass.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentDetailSongBinding implements ViewBinding {
  /**
   * Same object as detailSongLayout; this field backs getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailSongAlbumArtistName;

  @NonNull
  public final TextView detailSongAlbumArtistNameKana;

  @NonNull
  public final TextView detailSongAlbumName;

  @NonNull
  public final TextView detailSongAlbumNameKana;

  @NonNull
  public final TextView detailSongArtistName;

  @NonNull
  public final TextView detailSongArtistNameKana;

  @NonNull
  public final FloatingActionButton detailSongFab;

  @NonNull
  public final TextView detailSongLabelQuantizationBitRate;

  @NonNull
  public final TextView detailSongLabelSamplingRate;

  @NonNull
  public final TextView detailSongLabelTrackNumber;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it always refers to the same
   * object as getRoot().
   */
  @NonNull
  public final RelativeLayout detailSongLayout;

  @NonNull
  public final TextView detailSongName;

  @NonNull
  public final TextView detailSongNameHeader;

  @NonNull
  public final TextView detailSongNameKana;

  @NonNull
  public final TextView detailSongPlaybackTime;

  @NonNull
  public final TextView detailSongQuantizationBitRate;

  @NonNull
  public final TextView detailSongSamplingRate;

  @NonNull
  public final TextView detailSongSaveTo;

  @NonNull
  public final Toolbar detailSongToolbar;

  @NonNull
  public final TextView detailSongTrackNumber;

  /**
   * Parameters are in the same order as the argument list in bind. Swapping two TextView arguments
   * would still compile but would wire the wrong views, so change both lists together.
   */
  private FragmentDetailSongBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailSongAlbumArtistName, @NonNull TextView detailSongAlbumArtistNameKana,
      @NonNull TextView detailSongAlbumName, @NonNull TextView detailSongAlbumNameKana,
      @NonNull TextView detailSongArtistName, @NonNull TextView detailSongArtistNameKana,
      @NonNull FloatingActionButton detailSongFab,
      @NonNull TextView detailSongLabelQuantizationBitRate,
      @NonNull TextView detailSongLabelSamplingRate, @NonNull TextView detailSongLabelTrackNumber,
      @NonNull RelativeLayout detailSongLayout, @NonNull TextView detailSongName,
      @NonNull TextView detailSongNameHeader, @NonNull TextView detailSongNameKana,
      @NonNull TextView detailSongPlaybackTime, @NonNull TextView detailSongQuantizationBitRate,
      @NonNull TextView detailSongSamplingRate, @NonNull TextView detailSongSaveTo,
      @NonNull Toolbar detailSongToolbar, @NonNull TextView detailSongTrackNumber) {
    this.rootView = rootView;
    this.detailSongAlbumArtistName = detailSongAlbumArtistName;
    this.detailSongAlbumArtistNameKana = detailSongAlbumArtistNameKana;
    this.detailSongAlbumName = detailSongAlbumName;
    this.detailSongAlbumNameKana = detailSongAlbumNameKana;
    this.detailSongArtistName = detailSongArtistName;
    this.detailSongArtistNameKana = detailSongArtistNameKana;
    this.detailSongFab = detailSongFab;
    this.detailSongLabelQuantizationBitRate = detailSongLabelQuantizationBitRate;
    this.detailSongLabelSamplingRate = detailSongLabelSamplingRate;
    this.detailSongLabelTrackNumber = detailSongLabelTrackNumber;
    this.detailSongLayout = detailSongLayout;
    this.detailSongName = detailSongName;
    this.detailSongNameHeader = detailSongNameHeader;
    this.detailSongNameKana = detailSongNameKana;
    this.detailSongPlaybackTime = detailSongPlaybackTime;
    this.detailSongQuantizationBitRate = detailSongQuantizationBitRate;
    this.detailSongSamplingRate = detailSongSamplingRate;
    this.detailSongSaveTo = detailSongSaveTo;
    this.detailSongToolbar = detailSongToolbar;
    this.detailSongTrackNumber = detailSongTrackNumber;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
   * and the view is left detached.
   */
  @NonNull
  public static FragmentDetailSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, because the view is then
   * added with parent.addView and a null parent throws there.
   */
  @NonNull
  public static FragmentDetailSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for that parent while the
    // attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_detail_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing this call throws while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose children carry the expected ids; rootView must itself
   * be a RelativeLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentDetailSongBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id and report it.
    int id;
    // Each failed check breaks out of this block with id still holding the id being searched, and
    // only a full pass reaches the return inside it. For example, if the album name view is
    // absent, id equals R.id.detail_song_album_name when control leaves, and later ids are never
    // searched.
    missingId: {
      id = R.id.detail_song_album_artist_name;
      // findChildViewById returns null rather than throwing when nothing under rootView has the
      // id; the null check turns that into the single error path.
      TextView detailSongAlbumArtistName = ViewBindings.findChildViewById(rootView, id);
      if (detailSongAlbumArtistName == null) {
        break missingId;
      }

      id = R.id.detail_song_album_artist_name_kana;
      TextView detailSongAlbumArtistNameKana = ViewBindings.findChildViewById(rootView, id);
      if (detailSongAlbumArtistNameKana == null) {
        break missingId;
      }

      id = R.id.detail_song_album_name;
      TextView detailSongAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (detailSongAlbumName == null) {
        break missingId;
      }

      id = R.id.detail_song_album_name_kana;
      TextView detailSongAlbumNameKana = ViewBindings.findChildViewById(rootView, id);
      if (detailSongAlbumNameKana == null) {
        break missingId;
      }

      id = R.id.detail_song_artist_name;
      TextView detailSongArtistName = ViewBindings.findChildViewById(rootView, id);
      if (detailSongArtistName == null) {
        break missingId;
      }

      id = R.id.detail_song_artist_name_kana;
      TextView detailSongArtistNameKana = ViewBindings.findChildViewById(rootView, id);
      if (detailSongArtistNameKana == null) {
        break missingId;
      }

      id = R.id.detail_song_fab;
      // The declared local type fixes the generic return, so a view with this id that is not a
      // FloatingActionButton fails with ClassCastException here, not through the missing-id path.
      FloatingActionButton detailSongFab = ViewBindings.findChildViewById(rootView, id);
      if (detailSongFab == null) {
        break missingId;
      }

      id = R.id.detail_song_label_quantization_bit_rate;
      TextView detailSongLabelQuantizationBitRate = ViewBindings.findChildViewById(rootView, id);
      if (detailSongLabelQuantizationBitRate == null) {
        break missingId;
      }

      id = R.id.detail_song_label_sampling_rate;
      TextView detailSongLabelSamplingRate = ViewBindings.findChildViewById(rootView, id);
      if (detailSongLabelSamplingRate == null) {
        break missingId;
      }

      id = R.id.detail_song_label_track_number;
      TextView detailSongLabelTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailSongLabelTrackNumber == null) {
        break missingId;
      }

      // This cast is unchecked and sits in field order, so a root of the wrong type only fails
      // once the ten lookups above have succeeded.
      RelativeLayout detailSongLayout = (RelativeLayout) rootView;

      id = R.id.detail_song_name;
      TextView detailSongName = ViewBindings.findChildViewById(rootView, id);
      if (detailSongName == null) {
        break missingId;
      }

      id = R.id.detail_song_name_header;
      TextView detailSongNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailSongNameHeader == null) {
        break missingId;
      }

      id = R.id.detail_song_name_kana;
      TextView detailSongNameKana = ViewBindings.findChildViewById(rootView, id);
      if (detailSongNameKana == null) {
        break missingId;
      }

      id = R.id.detail_song_playback_time;
      TextView detailSongPlaybackTime = ViewBindings.findChildViewById(rootView, id);
      if (detailSongPlaybackTime == null) {
        break missingId;
      }

      id = R.id.detail_song_quantization_bit_rate;
      TextView detailSongQuantizationBitRate = ViewBindings.findChildViewById(rootView, id);
      if (detailSongQuantizationBitRate == null) {
        break missingId;
      }

      id = R.id.detail_song_sampling_rate;
      TextView detailSongSamplingRate = ViewBindings.findChildViewById(rootView, id);
      if (detailSongSamplingRate == null) {
        break missingId;
      }

      id = R.id.detail_song_save_to;
      TextView detailSongSaveTo = ViewBindings.findChildViewById(rootView, id);
      if (detailSongSaveTo == null) {
        break missingId;
      }

      id = R.id.detail_song_toolbar;
      Toolbar detailSongToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailSongToolbar == null) {
        break missingId;
      }

      id = R.id.detail_song_track_number;
      TextView detailSongTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailSongTrackNumber == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups are non-null, which is what backs the NonNull marks
      // on every field.
      return new FragmentDetailSongBinding((RelativeLayout) rootView, detailSongAlbumArtistName,
          detailSongAlbumArtistNameKana, detailSongAlbumName, detailSongAlbumNameKana,
          detailSongArtistName, detailSongArtistNameKana, detailSongFab,
          detailSongLabelQuantizationBitRate, detailSongLabelSamplingRate,
          detailSongLabelTrackNumber, detailSongLayout, detailSongName, detailSongNameHeader,
          detailSongNameKana, detailSongPlaybackTime, detailSongQuantizationBitRate,
          detailSongSamplingRate, detailSongSaveTo, detailSongToolbar, detailSongTrackNumber);
    }
    // The local String shares the label's name without conflict, since Java keeps labels and
    // variables apart. getResourceName turns the numeric id into its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
