/*
 * RecyclerView adapter that lists ArticleInfo items through the data-item hooks of
 * HeaderFooterAdapter. Every item gets one view type and is bound to an ArticleViewHolder that
 * receives the shared listener. The list starts empty and is replaced as a whole by setArticles.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;

public final class ArticleAdapter extends HeaderFooterAdapter {

    @NonNull
    public List<ArticleInfo> articles;


    @Nullable
    public final StreamListAdapter.Callback2 listener;

    public ArticleAdapter(@Nullable StreamListAdapter.Callback2 listener) {
        this.listener = listener;
        // Starts with an empty list so that counting and binding work before setArticles is
        // called.
        articles = CollectionsKt.emptyList();
    }

    @Override
    public int getDataItemCount() {
        return articles.size();
    }

    @Override
    public int getDataItemType(int dataItemPosition) {
        // Every data item uses the same view type, so the position is not consulted.
        return VIEW_TYPE_ARTICLE;
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(@NonNull ViewGroup parent, int dataViewType) {
        ItemArticleCardBinding binding = ItemArticleCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener, which may be null, is passed to every holder this adapter creates.
        return new ArticleViewHolder(binding, listener);
    }

    @Override
    public void onBindDataViewHolder(@Nullable RecyclerView.ViewHolder holder, int dataItemPosition) {
        ArticleInfo articleInfo = articles.get(dataItemPosition);

        // Holders of any other class are left unbound.
        if(holder instanceof ArticleViewHolder) {
            ((ArticleViewHolder) holder).bindItem(articleInfo, 0);
        }
    }

    public final void setArticles(@NonNull List<ArticleInfo> articles) {
        // The list is held by reference, and the whole data set is reported as changed.
        this.articles = articles;

        notifyDataSetChanged();
    }

    /**
     * The value getDataItemType returns for every data item.
     */
    public static final int VIEW_TYPE_ARTICLE = 1;

    @NonNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }
}
