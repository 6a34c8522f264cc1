/*
 * Binds a Notice to an item row. It shows the notice title, sends title taps to the notice link
 * and sends close-button taps to the close callback. Both taps go through StreamAdapter.Callback
 * and use the notice stored by the last bind.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.Notice;
import com.lanretix.android.UtaPass.databinding.ItemNoticeBinding;
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter;

public class NoticeViewHolder extends BaseViewHolder {

    private ItemNoticeBinding binding;
    private StreamAdapter.Callback callback;
    private Notice notice;

    public NoticeViewHolder(ItemNoticeBinding binding, StreamAdapter.Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }


    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object data, int position, Object... object) {
        // Any other data type returns early, so the previous notice and its listeners stay in
        // place.
        if (!(data instanceof Notice)) {
            return;
        }

        notice = (Notice) data;

        binding.noticeTitle.setText(notice.title);
        binding.noticeTitle.setOnClickListener(view -> onClickReadMore());

        binding.noticeCloseBtn.setTag(notice.id);
        binding.noticeCloseBtn.setOnClickListener(view -> onClickClose());

    }

    public void onClickClose() {
        if (callback == null) {
            return;
        }
        callback.onCloseNotice(notice);
    }

    public void onClickReadMore() {
        if (callback == null) {
            return;
        }
        // A tap on a notice whose link is null or empty does nothing.
        if(notice.link != null && !notice.link.isEmpty())
            callback.onClickNoticeLink(notice.link);
    }
}
