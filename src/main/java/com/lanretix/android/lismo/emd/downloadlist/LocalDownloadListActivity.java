package com.lanretix.android.lismo.emd.downloadlist;

import android.os.Bundle;

import unnamed.AppCompatHost;

public class LocalDownloadListActivity extends AppCompatHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is created only on first creation. When savedInstanceState is non-null, no
        // new dialog is shown here.
        if (savedInstanceState == null) {
            DownloadListDialogFragment dialog = new DownloadListDialogFragment();
            dialog.setArgumentsBundle(getIntent().getExtras());
            dialog.showDialog(getHostFragmentManager(), null);
        }
    }
}
