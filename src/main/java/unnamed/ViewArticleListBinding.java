/*
 * Holds typed references to the item_article_list layout: a LinearLayout root, a title TextView
 * and a RecyclerView. inflate creates the layout and passes it to bind. bind looks up each
 * required child by id and builds the binding, or throws NullPointerException naming the first id
 * it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewArticleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView articleListTitle;

  @NonNull
  public final RecyclerView articleListview;

  public ViewArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleListTitle, @NonNull RecyclerView articleListview) {
    this.root = rootView;
    this.articleListTitle = articleListTitle;
    this.articleListview = articleListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewArticleListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added below only on request. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the exception names
    // it. For example, if the title exists but the list does not, id is R.id.article_listview at
    // the throw.
    missingId: {
      id = R.id.article_list_title;
      TextView articleListTitle = ViewFinder.findDescendantView(rootView, id);
      if (articleListTitle == null) {
        break missingId;
      }

      id = R.id.article_listview;
      RecyclerView articleListview = ViewFinder.findDescendantView(rootView, id);
      if (articleListview == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ViewArticleListBinding((LinearLayout) rootView, articleListTitle, articleListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
