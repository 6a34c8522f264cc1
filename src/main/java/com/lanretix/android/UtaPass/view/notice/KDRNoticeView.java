/*
 * Bottom notice for a found KDR file. Either button records in SystemPreference that the user
 * interacted with the notice and then removes it. Confirm first notifies an optional listener.
 */
package com.lanretix.android.UtaPass.view.notice;

import android.content.Context;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.databinding.ViewKdrNoticeBinding;

public class KDRNoticeView extends BaseBottomNoticeView {

    private SystemPreference systemPreference;

    public interface OnConfirmListener {
        void onKDRNoticeConfirm();
    }

    private OnConfirmListener listener = null;

    public KDRNoticeView(Context context) {
        super(context, R.layout.view_kdr_notice);
    }

    public void onCancelClicked(){
        systemPreference.setKDRFileFoundNoticeInteracted(true);
        remove();
    }

    public void onConfirmClicked(){
        systemPreference.setKDRFileFoundNoticeInteracted(true);
        if(listener != null) {
            listener.onKDRNoticeConfirm();
        }
        remove();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // This runs inside the constructor, before the view has a parent, so getRootView() is this
        // view holding the just-inflated layout.
        final ViewKdrNoticeBinding binding = ViewKdrNoticeBinding.bind(getRootView());
        systemPreference = new SystemPreference(getContext());

        binding.kdrNoticeConfirm.setOnClickListener(view -> onConfirmClicked());
        binding.kdrNoticeCancel.setOnClickListener(view -> onCancelClicked());
    }

    @Override
    public void refresh() {

    }

    /**
     * Passing null stops confirm notifications.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
