/*
 * Shows a list of viewing angles in an alert dialog and reports the one the user picks.
 * newInstance stores the list, the current angle and a listener in plain fields. onCreate injects
 * dependencies and retains the instance, and onCreateDialog builds the list through
 * SingleChoiceAdapter. The adapter calls onChecked with a row position; onChecked updates the
 * checked row, notifies the listener only on a real change, and closes the dialog. onDestroyView
 * releases the view bindings.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.data.model.live.LiveViewAngle;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.settings.SingleChoiceAdapter;

import java.util.List;

import javax.inject.Inject;

public class LiveViewAnglesDialog extends DialogFragment implements SingleChoiceAdapter.Callback {

    @Inject
    public UseCaseExecutor useCaseExecutor;

    @BindView(R.id.live_view_angle_recycler_view)
    public RecyclerView recyclerView;

    private List<LiveViewAngle> viewAngleList;
    private LiveViewAngle selectedViewAngle;
    private SingleChoiceAdapter singleChoiceAdapter;
    private OnChangedViewAngleCallback viewAngleCallback;
    private Unbinder unbinder;

    /**
     * The list, selected angle and callback live only in fields, not in a Bundle, so they are lost
     * whenever the system recreates the fragment from scratch.
     */
    public static LiveViewAnglesDialog newInstance(List<LiveViewAngle> viewAngleList, LiveViewAngle selectedViewAngle, OnChangedViewAngleCallback viewAngleCallback) {
        LiveViewAnglesDialog dialog = new LiveViewAnglesDialog();
        dialog.viewAngleList = viewAngleList;
        dialog.selectedViewAngle = selectedViewAngle;
        dialog.viewAngleCallback = viewAngleCallback;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((UtaPassApplication) getContext().getApplicationContext()).getUserComponent().inject(this);
        // Retaining the instance keeps those fields across a configuration change such as
        // rotation.
        setRetainInstance(true);
        // Rebuilt by the system after the process was killed: those fields are gone, so the
        // dialog closes without being built.
        if (viewAngleList == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.live_multi_angle))
                .setView(getCustomView())
                .create();
    }

    private View getCustomView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_view_angle, null);
        // Binding must happen before recyclerView is used below, and the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        singleChoiceAdapter = new SingleChoiceAdapter(getContext(), viewAngleList);
        // indexOf relies on LiveViewAngle equality. If the selected angle is not in the list it
        // returns -1, so no row starts checked.
        singleChoiceAdapter.setCheckedIndex(viewAngleList.indexOf(selectedViewAngle));
        singleChoiceAdapter.setUnCheckColor(ContextCompat.getColor(getContext(), R.color.empress));
        singleChoiceAdapter.setCheckedColor(ContextCompat.getColor(getContext(), R.color.vivid_tangerine));
        singleChoiceAdapter.setSingleChoiceCallback(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(singleChoiceAdapter);
        singleChoiceAdapter.notifyDataSetChanged();

        return view;
    }

    // SingleChoiceAdapter.Callback
    @Override
    public void onChecked(int position) {
        // Tapping the row that is already checked skips the update and the listener but still
        // closes the dialog. For example, with checked index 1, a tap on row 1 only dismisses.
        if (singleChoiceAdapter.getCheckedIndex() != position) {
            singleChoiceAdapter.setCheckedIndex(position);
            singleChoiceAdapter.notifyDataSetChanged();

            if (viewAngleCallback != null) {
                viewAngleCallback.onChangedViewAngle(viewAngleList.get(position));
            }
        }
        // The state-loss variant lets a tap that arrives after state has been saved still close
        // the dialog without throwing.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if getCustomView never ran, for example when onCreate dismissed the dialog early.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public interface OnChangedViewAngleCallback {
        void onChangedViewAngle(LiveViewAngle selectedViewAngle);
    }
}
