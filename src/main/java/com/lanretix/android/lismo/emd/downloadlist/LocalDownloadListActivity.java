/*
 * Hosts the download list dialog and passes its Intent extras as the fragment's arguments. On
 * recreation the fragment manager restores the existing dialog, so no second one is added.
 */
package com.lanretix.android.lismo.emd.downloadlist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LocalDownloadListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            DownloadListDialogFragment dialog = new DownloadListDialogFragment();
            dialog.setArguments(getIntent().getExtras());
            dialog.show(getSupportFragmentManager(), null);
        }
    }
}
