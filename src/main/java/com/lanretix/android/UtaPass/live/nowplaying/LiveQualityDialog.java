/*
 * Shows a single-choice list of live video qualities and reports the chosen index through
 * OnChangedQualityCallback when OK is pressed. newInstance must be used, because the quality list,
 * callback and starting index are kept only in fields, never in arguments, and onCreate dismisses
 * the dialog when they are missing. onCreateDialog calls getCustomView, which binds the views and
 * fills the adapter. onChecked records a new choice and posts a delayed check of the bottom
 * divider, and onPause cancels any check still pending. A scroll listener hides each divider when
 * its edge of the list is reached.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.data.model.live.LiveQualityListInfo;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.settings.SingleChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveQualityDialog extends DialogFragment implements SingleChoiceAdapter.Callback {

    @BindView(R.id.live_quality_nested_scroll_view)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.live_quality_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.live_quality_notice)
    public TextView noticeText;
    @BindView(R.id.live_quality_top_divider)
    public ImageView topDivider;
    @BindView(R.id.live_quality_bottom_divider)
    public ImageView bottomDivider;

    private Unbinder unbinder;
    private OnChangedQualityCallback callback;
    private SingleChoiceAdapter singleChoiceAdapter;
    private LiveQualityListInfo liveVideoQualityInfo;
    /**
     * Starts at qualityTagIndex and is changed only by onChecked; index 0 is the auto entry.
     */
    private int selectedIndex;

    /**
     * Created on the thread that constructs the fragment and uses that thread's looper; it only
     * ever runs checkBottomDividerRunnable.
     */
    private Handler handler = new Handler();

    @Inject
    public UseCaseExecutor useCaseExecutor;

    private NestedScrollView.OnScrollChangeListener onScrollChangeListener
            = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                   int oldScrollX, int oldScrollY) {
            boolean isTopReached = scrollY == 0;
            // The bottom is reached when the scroll offset equals content height minus viewport
            // height. For example, content of 620 in a 500-high view reaches it at scrollY 120.
            boolean isBottomReached = scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight());

            topDivider.setVisibility(isTopReached ? View.GONE : View.VISIBLE);
            bottomDivider.setVisibility(isBottomReached ? View.GONE : View.VISIBLE);
        }
    };

    private Runnable checkBottomDividerRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable runs 200 ms after a choice, and by then the fragment may be detached,
            // with its views no longer available.
            if (!isAdded()) {
                return;
            }

            // Measures the last child, whose bottom plus the bottom padding gives the full extent
            // of the content.
            View child = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
            // For example, a last-child bottom of 620 plus padding 20 against a height of 500 at
            // scroll 0 gives a diff of 140, which shows the divider. A diff of 0 hides it.
            int diff = (child.getBottom() + nestedScrollView.getPaddingBottom()) - (nestedScrollView.getHeight() + nestedScrollView.getScrollY());
            boolean isBottomReached = diff != 0;
            bottomDivider.setVisibility(isBottomReached ? View.VISIBLE : View.GONE);
        }
    };

    public static LiveQualityDialog newInstance(LiveQualityListInfo liveVideoQualityInfo,
                                                OnChangedQualityCallback callback) {
        LiveQualityDialog dialog = new LiveQualityDialog();
        dialog.liveVideoQualityInfo = liveVideoQualityInfo;
        dialog.callback = callback;
        // liveVideoQualityInfo must not be null, because its qualityTagIndex is read here.
        dialog.selectedIndex = liveVideoQualityInfo.qualityTagIndex;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((UtaPassApplication) getContext().getApplicationContext())
                .getUserComponent()
                .inject(this);

        // Keeps this instance across configuration changes, so the fields set by newInstance
        // survive a rotation.
        setRetainInstance(true);
        // Rebuilt by the system after the process was killed: the fields set by newInstance are
        // gone, so the dialog closes without being built.
        if (liveVideoQualityInfo == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onPause() {
        // Stops a pending divider check from touching the views after the dialog is paused.
        handler.removeCallbacks(checkBottomDividerRunnable);

        super.onPause();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // OK reports the current selectedIndex, which may still be the starting index. Cancel only
        // lets the AlertDialog close itself.
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.live_quality))
                .setView(getCustomView())
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // callback is set only by newInstance, so a null here means the dialog was
                        // built some other way.
                        callback.onChangedQuality(selectedIndex);
                        dismissAllowingStateLoss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // do nothing
                    }
                })
                .create();

        // Styles the buttons once the dialog is shown, since AlertDialog.getButton returns null
        // until then.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(14f);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.vivid_tangerine));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(14f);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_thirty_nine_percent));
            }
        });

        return dialog;
    }

    private View getCustomView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_quality, null);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);

        List<String> list = new ArrayList<>();

        // Copies the names into a new list, so replacing entry 0 below leaves liveQualityList as
        // it was. An empty list becomes the single auto entry; a list of three shows the auto
        // label at index 0 and keeps items 1 and 2.
        list.addAll(liveVideoQualityInfo.liveQualityList);
        if(list.size() == 0) {
            list.add(getString(R.string.live_quality_auto));
        } else {
            list.set(0,getString(R.string.live_quality_auto));
        }
        singleChoiceAdapter = new SingleChoiceAdapter(getContext(), list);
        singleChoiceAdapter.setCheckedIndex(selectedIndex);
        singleChoiceAdapter.setUnCheckColor(ContextCompat.getColor(getContext(), R.color.empress));
        singleChoiceAdapter.setCheckedColor(ContextCompat.getColor(getContext(), R.color.vivid_tangerine));
        singleChoiceAdapter.setSingleChoiceCallback(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(singleChoiceAdapter);

        singleChoiceAdapter.notifyDataSetChanged();

        nestedScrollView.setOnScrollChangeListener(onScrollChangeListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null when getCustomView never ran, for example when onCreate dismissed
        // the dialog.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onChecked(int position) {
        selectedIndex = position;

        // Choosing auto hides both dividers at once; the delayed check below may show the bottom
        // one again.
        if (selectedIndex == 0) {
            topDivider.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
        }

        // The notice shows only for a fixed quality, and this change in height is why the divider
        // check is deferred.
        noticeText.setVisibility(selectedIndex == 0 ? View.GONE : View.VISIBLE);

        singleChoiceAdapter.setCheckedIndex(selectedIndex);
        singleChoiceAdapter.notifyDataSetChanged();

        // Each choice posts another check. None is removed before onPause, so several quick
        // choices each run their own check.
        handler.postDelayed(checkBottomDividerRunnable, 200);
    }

    /**
     * Receives the index chosen in the list, where 0 is the auto entry.
     */
    public interface OnChangedQualityCallback {
        void onChangedQuality(int qualityTagIndex);
    }
}
