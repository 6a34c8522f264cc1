/*
 * Shows a photo picker for the chat room, with a collapsible list of gallery buckets above a
 * three-column grid of thumbnails for the chosen bucket. The presenter checks storage permission
 * on every resume and feeds bucket data back through initBucketList. Taps inside the adapters
 * arrive as ChatRoomEvent messages on the default EventBus, which is registered only between
 * onResume and onPause. These events drive resetBucketCheckView, resetThumbnailSelectView or
 * finish. The current bucket index and selected thumbnail index are the shared state: the send
 * button uses both to pick a path and pass it to presenter.sendPhoto.
 */
package com.lanretix.android.UtaPass.chatroom.picker;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseActivity;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.chatroom.picker.adapter.GalleryBucketAdapter;
import com.lanretix.android.UtaPass.chatroom.picker.adapter.GalleryThumbnailAdapter;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.mybox.Bucket;
import com.lanretix.android.UtaPass.data.model.uidata.PhotoPickerUIData;
import com.lanretix.android.UtaPass.di.app.Injectable;
import com.lanretix.android.UtaPass.event.ChatRoomEvent;
import unnamed.GridSpacingItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

/************************************************************************/
/*  Description: This is a Activity to manage photo event for chatroom */
/************************************************************************/
public class ChatPhotoPickerActivity extends BaseActivity implements ChatPhotoPickerView, Injectable {

    /**
     * Assigned by ChatPhotoPickerActivity_MembersInjector, so it is null until injection has run.
     */
    @Inject
    ChatPhotoPickerPresenter presenter;

    /**
     * These views are null until ButterKnife.bind in onCreate has run.
     */
    @BindView(R.id.chat_picker_category)
    TextView bucketTitle;
    @BindView(R.id.chat_picker_send)
    ImageView sendPhoto;
    @BindView(R.id.chat_picker_indicator)
    ImageView indicatorArrow;
    @BindView(R.id.chat_picker_thumbnail_empty)
    LinearLayout emptyLayout;
    @BindView(R.id.chat_picker_bucket_layout)
    RelativeLayout bucketLayout;
    @BindView(R.id.chat_picker_bucket_list_view)
    RecyclerView bucketRecyclerView;
    @BindView(R.id.chat_picker_thumbnail_list_view)
    RecyclerView thumbnailRecyclerView;
    @BindView(R.id.chat_picker_send_layout)
    LinearLayout sendLayout;
    @BindView(R.id.chat_picker_indicator_layout)
    LinearLayout indicatorLayout;

    /**
     * Starts false, so the first indicator click makes bucketLayout visible and the next one hides
     * it again.
     */
    private boolean isShowBucketList = false;

    /**
     * Index into bucketList. initBucketList resets it to 0, and a bucket event sets it to the
     * tapped position.
     */
    private int curBucketPosition = 0;
    /**
     * -1 means no thumbnail is selected; onClickSendPhoto then returns without sending.
     */
    private int curThumbnailPosition = -1;

    /**
     * Changed only in place with clear and addAll and never reassigned, each time followed by
     * notifyDataSetChanged on the adapter it was given in initUI.
     */
    private ArrayList<Bucket> bucketList = new ArrayList<>();

    private ArrayList<String> thumbnailPathList = new ArrayList<>();

    private GalleryBucketAdapter bucketListAdapter;
    private GalleryThumbnailAdapter thumbnailListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_photo_picker);
        // Must run before initUI, which uses the bound RecyclerViews.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check stops the activity from registering twice if onResume runs without a matching
        // onPause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Runs on every resume, so the bucket data can be reloaded each time the screen returns to
        // the foreground.
        presenter.checkReadExternalStoragePermission();
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this no ChatRoomEvent reaches the activity until it is resumed again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Asks the presenter to stop its work once the activity is no longer visible.
        presenter.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initUI() {
        //bucket list view
        bucketListAdapter = new GalleryBucketAdapter(bucketList, curBucketPosition);
        bucketRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bucketRecyclerView.setAdapter(bucketListAdapter);
        bucketRecyclerView.setHasFixedSize(true);

        //thumbnail list view
        thumbnailListAdapter = new GalleryThumbnailAdapter(thumbnailPathList);
        // Three spans per row: thumbnail index 4 falls in row 1, column 1, counting from zero.
        thumbnailRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        thumbnailRecyclerView.setAdapter(thumbnailListAdapter);
        thumbnailRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, LayoutUtil.convertDpToPixel(this, 3f), false));
        thumbnailRecyclerView.setHasFixedSize(true);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initBucketList(PhotoPickerUIData uiData) {
        // With an empty list the old title stays, the empty layout appears and both controls are
        // disabled. With three buckets, bucket 0's title and thumbnails are shown.
        bucketList.clear();
        curBucketPosition = 0;
        if (uiData.bucketList.size() > 0) {
            bucketList.addAll(uiData.bucketList);
            bucketTitle.setText(bucketList.get(curBucketPosition).title);
        }
        bucketListAdapter.notifyDataSetChanged();
        setCurrentBucketThumbnailList();

        // Send and indicator stay disabled while there are no buckets, so neither click handler
        // runs on an empty list.
        sendLayout.setEnabled(bucketList.size() > 0);
        indicatorLayout.setEnabled(bucketList.size() > 0);
    }

    @Override
    public void setCurrentBucketThumbnailList() {
        thumbnailPathList.clear();
        // No buckets counts as an empty gallery. Otherwise the empty layout is shown only when the
        // current bucket has no thumbnails.
        if (bucketList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            Bucket bucket = bucketList.get(curBucketPosition);
            thumbnailPathList.addAll(bucket.thumbnailPathList);
            emptyLayout.setVisibility(bucket.thumbnailPathList.size() == 0 ? View.VISIBLE : View.GONE);
        }
        thumbnailListAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetBucketCheckView(int position) {
        // set the selected position to current bucket position
        curBucketPosition = position;
        // The adapter gets the new index before notifyDataSetChanged so the redraw marks the
        // tapped bucket.
        bucketListAdapter.setCurBucketPosition(curBucketPosition);
        bucketListAdapter.notifyDataSetChanged();

        // set new bucket title
        bucketTitle.setText(bucketList.get(position).title);

        // reset the current thumbnail position and list
        curThumbnailPosition = -1;
        thumbnailPathList.clear();
        thumbnailPathList.addAll(bucketList.get(curBucketPosition).thumbnailPathList);
        emptyLayout.setVisibility(thumbnailPathList.size() == 0 ? View.VISIBLE : View.GONE);

        // reset tick view
        thumbnailListAdapter.setCurThumbnailPosition(curThumbnailPosition);
        thumbnailListAdapter.notifyDataSetChanged();

        // Toggles the bucket panel (closing it when it was open) and clears the thumbnail
        // selection again, graying the send icon.
        onClickIndicator();
    }

    @Override
    public void resetThumbnailSelectView(int position) {
        // Tapping the selected item again deselects it. With curThumbnailPosition 2, position 2
        // gives -1 and a gray send icon, while position 5 selects 5 and clears the filter. Passing
        // -1 always deselects.
        if (curThumbnailPosition == position || position == -1) {
            curThumbnailPosition = -1;
            sendPhoto.setColorFilter(ContextCompat.getColor(this, R.color.gray_fourteen_percent));
        } else {
            curThumbnailPosition = position;
            sendPhoto.clearColorFilter();
        }

        thumbnailListAdapter.setCurThumbnailPosition(curThumbnailPosition);
        thumbnailListAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestReadExternalStoragePermission(int requestCode) {
        // Read and write storage are requested together under the presenter's request code.
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results go to the presenter; on denial it calls back
        // onDeniedReadPermission.
        presenter.onRequestPermissionResult(requestCode, grantResults);
    }

    @Override
    public void onDeniedReadPermission() {
        // Without read permission there is nothing to show, so the picker closes.
        finish();
    }

    /*************************************************************************************
     * UI event                                                                          *
     *************************************************************************************/

    @OnClick(R.id.chat_picker_layout)
    public void onClickLayout() {
    }

    @OnClick(R.id.chat_picker_indicator_layout)
    public void onClickIndicator() {
        // reset thumbnail tick view when click bucket item
        resetThumbnailSelectView(-1);

        if (curBucketPosition == -1) {
            return;
        }

        // Flips the flag. When true the panel is shown and the arrow plays arrow_collapse; when
        // false the panel is hidden and the arrow plays arrow_expand.
        isShowBucketList = !isShowBucketList ? true : false;
        int arrowAnimation = isShowBucketList ? R.anim.arrow_collapse : R.anim.arrow_expand;

        bucketLayout.setVisibility(isShowBucketList ? View.VISIBLE : View.GONE);
        indicatorArrow.startAnimation(AnimationUtils.loadAnimation(this, arrowAnimation));
    }

    @OnClick(R.id.chat_picker_send_layout)
    public void onClickSendPhoto() {
        // Nothing is selected, so there is no path to send.
        if (curThumbnailPosition == -1) {
            return;
        }

        // The path is read from the current bucket at the selected index, which matches the grid
        // order filled in resetBucketCheckView.
        String photoPath = bucketList.get(curBucketPosition).thumbnailPathList.get(curThumbnailPosition);
        presenter.sendPhoto(photoPath, getString(R.string.upload_photo_success));
    }

    /*************************************************************************************
     * Update view event                                                                 *
     *************************************************************************************/
    @SuppressWarnings("unused")
    public void onEvent(ChatRoomEvent event) {
        // Action 1 selects a bucket, 2 toggles a thumbnail selection and 3 closes the picker. Any
        // other value is ignored.
        switch (event.actionType) {
            case 1:
                resetBucketCheckView(event.position);
                break;

            case 2:
                resetThumbnailSelectView(event.position);
                break;

            case 3:
                finish();
                break;
        }
    }
}
