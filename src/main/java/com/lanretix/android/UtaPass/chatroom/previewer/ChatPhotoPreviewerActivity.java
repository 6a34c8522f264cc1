/*
 * Shows one chat photo full-screen with the sender's name and a formatted time, all read from the
 * launching intent, and lets the user close it or share the image. Views are bound in onCreate
 * before initUI fills them. On each resume the injected presenter checks storage permission and
 * calls back either requestReadExternalStoragePermission or onDeniedReadPermission, and the latter
 * closes the screen. Permission results from the system are passed on to the presenter.
 */
package com.lanretix.android.UtaPass.chatroom.previewer;

import android.Manifest;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseActivity;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.chatroom.view.ChatPhotoView;
import com.lanretix.android.UtaPass.di.app.Injectable;
import com.lanretix.android.UtaPass.util.ChatTimeUtil;
import com.lanretix.android.UtaPass.util.ShareUtil;

import javax.inject.Inject;

public class ChatPhotoPreviewerActivity extends BaseActivity implements ChatPhotoPreviewerView, Injectable {

    @BindView(R.id.chat_photo_previewer_name)
    TextView nickName;

    @BindView(R.id.chat_photo_previewer_time)
    TextView timeStamp;

    @BindView(R.id.chat_photo_previewer_image)
    ChatPhotoView photoView;

    @Inject
    ChatPhotoPreviewerPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_photo_previewer);
        // Binding has to come after setContentView and before initUI, because initUI writes to the
        // bound fields and they are null until this call.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs when the system permission dialog closes and the activity resumes, so a
        // grant or denial made outside the app is checked again.
        presenter.checkReadExternalStoragePermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initUI() {
        String name = getIntent().getStringExtra("name");
        // If the "time" extra is missing, 0 is used and passed to ChatTimeUtil as is.
        long timeStampValue = getIntent().getLongExtra("time", 0);
        String imageUrl = getIntent().getStringExtra("photo_url");
        nickName.setText(name);
        timeStamp.setText(ChatTimeUtil.getChatTime(timeStampValue));
        photoView.setChatPhoto(imageUrl, true);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void requestReadExternalStoragePermission(int requestCode) {
        // Read and write storage are requested together under one code, and the system's answer
        // comes back through onRequestPermissionsResult with that same code.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code and the grant results go to the presenter; the permission names are
        // dropped.
        presenter.onRequestPermissionResult(requestCode, grantResults);
    }

    @Override
    public void onDeniedReadPermission() {
        finish();
    }

    @OnClick(R.id.chat_photo_previewer_close_layout)
    @Override
    public void onClickClose() {
        finish();
    }

    @OnClick(R.id.chat_photo_previewer_share_layout)
    @Override
    public void onClickShare() {
        // The photo is saved through ShareUtil first, and the share is then built from the context
        // alone, with no bitmap passed to it.
        ShareUtil.saveChatPhoto(this, photoView.getChatBitmap());
        ShareUtil.createChatPhotoShare(this);
    }

    // Swallows clicks on the background layout.
    @OnClick(R.id.chat_photo_previewer_layout)
    public void onClickLayout() {
    }

}
