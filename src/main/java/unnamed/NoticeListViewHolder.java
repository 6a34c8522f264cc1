/*
 * Shows a section of notices as a nested vertical list inside a larger list row. The constructor
 * gives one list object to both the items field and a StreamListAdapter. bindItem then refills
 * that list and calls notifyDataSetChanged. At most three notices are shown, and an empty section
 * gets no vertical padding.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.Notice;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeListViewHolder extends BaseItemViewHolder {
    /**
     * Upper bound on rows shown: a section of 5 notices shows only notices 0, 1 and 2.
     */
    public static final int MAX_ITEMS = 3;
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    public final StreamListAdapter adapter;
    @NonNull
    public final ItemListNoticeBinding binding;
    @NonNull
    public final StreamListAdapter.Callback callback;
    @NonNull
    public final List<Object> items;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public NoticeListViewHolder(@NonNull ItemListNoticeBinding binding, @NonNull StreamListAdapter.Callback callback) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.binding = binding;
        this.callback = callback;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        StreamListAdapter streamListAdapter = new StreamListAdapter(arrayList);
        streamListAdapter.setCallback(callback);
        this.adapter = streamListAdapter;
        RecyclerView recyclerView = binding.itemListNotice;
        // Orientation 1 is vertical, and false keeps the normal item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 1, false));
        // The gap between notices comes from the notice_list_item_spacing dimension, cut to whole
        // pixels by the int cast.
        recyclerView.addItemDecoration(new ItemSpacingDecoration((int) itemView.getContext().getResources().getDimension(R.dimen.notice_list_item_spacing)));
        recyclerView.setAdapter(streamListAdapter);
        // Keeps the inner list out of nested scrolling, so scroll gestures are left to the
        // enclosing list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void unbind() {
    }

    @NonNull
    public final StreamListAdapter.Callback getCallback() {
        return this.callback;
    }

    @Override
    public void bindItem(@Nullable Object obj, int i, @NonNull Object... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Any other kind of item is ignored, and the previously shown notices stay in place.
        if (obj instanceof NoticeSection) {
            NoticeSection noticeSection = (NoticeSection) obj;
            // An empty section collapses to zero padding. Otherwise it gets 20dp at the top and
            // bottom, converted to pixels for the current device.
            if (noticeSection.getNotices().isEmpty()) {
                this.binding.itemListRootLayout.setPadding(0, 0, 0, 0);
            } else {
                this.binding.itemListRootLayout.setPadding(0, DisplayUtils.dipToPx(itemView.getContext(), 20.0f), 0, DisplayUtils.dipToPx(itemView.getContext(), 20.0f));
            }
            this.items.clear();
            List<Notice> notices = noticeSection.getNotices();
            // min keeps subList in range: with 2 notices the view is indices 0 to 1, so no index
            // error occurs. addAll then copies these notices into items.
            List<Notice> visibleNotices = notices.subList(0, Math.min(MAX_ITEMS, notices.size()));
            this.items.addAll(visibleNotices);
            this.adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    public final ItemListNoticeBinding getBinding() {
        return this.binding;
    }
}
