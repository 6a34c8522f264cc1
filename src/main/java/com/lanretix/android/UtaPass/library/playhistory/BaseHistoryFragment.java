/*
 * Shared base for the play-history tab pages: it inflates one list screen, binds its RecyclerView,
 * and switches between that list and the status views held by APIViewHelper (loading, empty,
 * denied permission, no network, maintenance, login) as state arrives through the HistoryPlayView
 * callbacks. Subclasses supply the adapter and the content description, which initUI wires in
 * after the view is created. Each status callback hides the list, while onDataLoaded and the error
 * toast show it again. unbinder and apiViewHelper are created in onCreateView and released in
 * onDestroyView, so the callbacks only work between those two.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment;
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.util.DialogUtil;
import com.lanretix.android.UtaPass.view.APIViewHelper;

import java.util.List;

public abstract class BaseHistoryFragment extends BaseTabContentFragment implements HistoryPlayView {
    /**
     * Public and assigned in initUI, so it is null until the view exists and is replaced each time
     * the view is rebuilt.
     */
    public LinearLayoutManager linearLayoutManager;
    @BindView(R.id.play_history_inner_recycler_view)
    protected RecyclerView recyclerView;

    /**
     * Amplitude module label for the library play-history screen, read from the enum once per
     * instance.
     */
    protected final String MODULE_NAME = AmplitudeModuleType.LIBRARY_PLAY_HISTORY.getValue();

    private Unbinder unbinder;
    private APIViewHelper apiViewHelper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View layoutView = inflater.inflate(R.layout.fragment_play_history_inner, container, false);
        unbinder = ButterKnife.bind(this, layoutView);
        apiViewHelper = new APIViewHelper(getContext(), layoutView);
        return layoutView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        apiViewHelper.unbind();
    }

    @Override
    public void onDataLoading() {
        apiViewHelper.showLoadingView();
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onDataLoaded(List userHistory, MyUtaStateChecker myUtaStateChecker) {
        apiViewHelper.hideAllApiView();
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onListEmpty() {
        apiViewHelper.showEmptyHistoryView();
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onReadPermissionDenied() {
        apiViewHelper.showDeniedReadPermissionView();
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void initUI() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setContentDescription(getContentDescription());
        // With no item animator, item changes redraw at once instead of animating.
        recyclerView.setItemAnimator(null);
    }

    protected abstract RecyclerView.Adapter getAdapter();

    @Override
    public void showNoLoginPermissionDialog(boolean isFreeUser) {
        // The first flag is always true here; only the free-user flag varies with the caller.
        DialogUtil.showNoLoginPermissionDialog(getContext(),true, isFreeUser);
    }

    @Override
    public void onNoNetworkMode() {
        apiViewHelper.showNoNetworkView();
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onSystemMaintenanceMode(String message) {
        apiViewHelper.showSystemMaintenanceView(message);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onServiceUnavailableMode() {
        apiViewHelper.showServiceUnavailableView();
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showLoginView(boolean api, int responseCode) {
        apiViewHelper.showLoginView(api, responseCode);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showSomethingWrongToast() {
        // Unlike the other error paths, a generic failure keeps the list visible and only shows a
        // short toast, so rows already loaded stay on screen.
        apiViewHelper.hideAllApiView();
        recyclerView.setVisibility(View.VISIBLE);
        Toast.makeText(getContext(), getContext().getString(R.string.something_wrong_content), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBothLoginStoragePermissionDenied(boolean isFreeUser) {
        apiViewHelper.showDeniedBothLoginReadPermissionView(isFreeUser);
        recyclerView.setVisibility(View.GONE);
    }
}
