/*
 * Binds the article list layout, a title TextView and a RecyclerView, to typed fields. inflate
 * loads R.layout.item_article_list, and bind resolves both children by ID. Unlike the other
 * layouts in this document, the root is not exposed under a second field name, so getRoot is the
 * only way to reach the LinearLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleListTitle;

  @NonNull
  public final RecyclerView articleListview;

  private ItemArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleListTitle, @NonNull RecyclerView articleListview) {
    this.rootView = rootView;
    this.articleListTitle = articleListTitle;
    this.articleListview = articleListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // The title is looked up before the list, so if both are missing the exception names the
    // title's ID.
    missingId: {
      id = R.id.article_list_title;
      TextView articleListTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleListTitle == null) {
        break missingId;
      }

      id = R.id.article_listview;
      RecyclerView articleListview = ViewBindings.findChildViewById(rootView, id);
      if (articleListview == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemArticleListBinding((LinearLayout) rootView, articleListTitle, articleListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
