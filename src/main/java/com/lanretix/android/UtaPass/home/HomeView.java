package com.lanretix.android.UtaPass.home;

import android.app.Activity;
import android.content.Intent;

import com.lanretix.android.UtaPass.base.BaseView;

/**
 * View driven by HomePresenterImpl during startup. The requestCode given to requestPermission is
 * compared with 104 when the result comes back.
 */
public interface HomeView extends BaseView {


    void startMainActivity();
    void onStartDataMigration();
    void onFinishDataMigration();
    void showFirstOpenDialog();
    void requestPermission(int requestCode, String[] permissions);
    Activity getActivity();
    Intent getIntent();
}
