/*
 * Loads a Google Tag Manager container and copies its "auto_focus" boolean into GTMManager as the
 * search auto-focus setting. execute() only starts the load and then returns. The callback defined
 * inside it runs later, once the container holder arrives, and it is the only place the manager is
 * changed.
 */
package com.lanretix.android.UtaPass.domain.usecase.gtm;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.lanretix.android.UtaPass.data.manager.GTMManager;
import com.lanretix.android.UtaPass.domain.R;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class InitialGTMUseCase extends UseCase {

    private GTMManager gtmManager;
    private TagManager tagManager;

    @Inject
    public InitialGTMUseCase(GTMManager gtmManager, TagManager tagManager) {
        this.gtmManager = gtmManager;
        this.tagManager = tagManager;
    }

    @Override
    public void execute() {
        // Captures gtmManager from the enclosing instance so the asynchronous result can update it
        // after execute() has returned.
        final ResultCallback<ContainerHolder> resultCallback = new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(@NonNull ContainerHolder containerHolder) {
                final Container container = containerHolder.getContainer();
                // A missing container or a non-success status leaves the current search auto-focus
                // value as it is instead of overwriting it.
                if (container != null && containerHolder.getStatus().isSuccess()) {
                    boolean isAutoFocus = container.getBoolean("auto_focus");
                    gtmManager.setSearchAutoFocus(isAutoFocus);
                }
            }
        };

        // Waits at most 2 seconds for the container to load
        tagManager.loadContainerPreferNonDefault("GTM-XXXXXX",
                R.raw.gtm_default_container)
                .setResultCallback(resultCallback, 2L, TimeUnit.SECONDS);
    }
}
