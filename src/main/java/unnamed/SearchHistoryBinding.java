/*
 * Holds typed references to the fragment_search_history layout: its LinearLayout root, a nested
 * NoSearchHistoryBinding and a RecyclerView. inflate creates the layout and hands its root to
 * bind. bind first finds the no-search-history root view and binds it through
 * NoSearchHistoryBinding.bind, then finds the recycler view. A missing view throws a
 * NullPointerException that names its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchHistoryBinding implements HasRootView {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final NoSearchHistoryBinding noSearchHistoryRoot;
    @NonNull
    public final RecyclerView searchHistoryRecyclerView;

    public SearchHistoryBinding(@NonNull LinearLayout linearLayout,
            @NonNull NoSearchHistoryBinding noSearchHistoryBinding, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.noSearchHistoryRoot = noSearchHistoryBinding;
        this.searchHistoryRecyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // Inflated without attaching, so the layout root is returned. When b is true, viewGroup
        // must be non-null or addView throws, and the view stays attached even if bind then fails.
        View inflate = layoutInflater.inflate(R.layout.fragment_search_history, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SearchHistoryBinding bind(@NonNull View view) {
        View viewById = ViewFinder.findDescendantView(view, R.id.no_search_history_root_layout);
        if (viewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                    .getResourceName(R.id.no_search_history_root_layout)));
        } else {
            // The nested binding is built before the recycler lookup, so anything the inner bind
            // throws surfaces before a missing recycler view is reported.
            NoSearchHistoryBinding bind = NoSearchHistoryBinding.bind(viewById);
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findDescendantView(view, R.id.search_history_recyclerview);
            if (recyclerView != null) {
                return new SearchHistoryBinding((LinearLayout) view, bind, recyclerView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                    .getResourceName(R.id.search_history_recyclerview)));
        }
    }
}
