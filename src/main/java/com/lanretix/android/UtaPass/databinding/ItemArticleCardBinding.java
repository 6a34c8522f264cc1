/*
 * Wraps the article card layout in typed fields. inflate creates R.layout.item_article_card, and
 * bind looks up the cover, date and title children before building the binding. The root
 * LinearLayout is held both as rootView and as itemArticleCardContentLayout. The cover is typed as
 * a Material ShapeableImageView, so callers reach its shape API without casting.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;

public final class ItemArticleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView articleCover;

  @NonNull
  public final TextView articlePublishDate;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final LinearLayout itemArticleCardContentLayout;

  /**
   * Only bind calls this, and only after all three lookups have succeeded, so none of the fields
   * is null.
   */
  private ItemArticleCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView articleCover, @NonNull TextView articlePublishDate,
      @NonNull TextView articleTitle, @NonNull LinearLayout itemArticleCardContentLayout) {
    this.rootView = rootView;
    this.articleCover = articleCover;
    this.articlePublishDate = articlePublishDate;
    this.articleTitle = articleTitle;
    this.itemArticleCardContentLayout = itemArticleCardContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it provide layout params. The root is
    // added separately only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // The lookup order is cover, date, title; the first one absent ends the lookups and decides
    // which ID appears in the error.
    missingId: {
      id = R.id.article_cover;
      ShapeableImageView articleCover = ViewBindings.findChildViewById(rootView, id);
      if (articleCover == null) {
        break missingId;
      }

      id = R.id.article_publish_date;
      TextView articlePublishDate = ViewBindings.findChildViewById(rootView, id);
      if (articlePublishDate == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a missing child is reported before a wrong root
      // type could raise ClassCastException.
      LinearLayout itemArticleCardContentLayout = (LinearLayout) rootView;

      return new ItemArticleCardBinding((LinearLayout) rootView, articleCover, articlePublishDate,
          articleTitle, itemArticleCardContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
