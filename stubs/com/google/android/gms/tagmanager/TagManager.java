// Stand-in for Play services Tag Manager (play-services-tagmanager, not served): loads Tag Manager
// containers. There is no Tag Manager server here, so loadContainerPreferNonDefault, which prefers
// a saved or fetched container, always answers with the app's default container: a JSON object in a
// raw resource, whose top-level entries are the container's values.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TagManager {

    private static TagManager instance;

    private final Context context;

    private TagManager(Context context) {
        this.context = context;
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new TagManager(appContext == null ? context : appContext);
        }
        return instance;
    }

    /** Reads the default container at once; its callback gets the result on the main thread. */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        ContainerHolder holder;
        try {
            JSONObject values = new JSONObject(readResource(defaultContainerResourceId));
            holder = new LoadedContainer(Status.RESULT_SUCCESS, new Container(values));
        } catch (IOException | JSONException | Resources.NotFoundException e) {
            holder = new LoadedContainer(new Status(Status.RESULT_INTERNAL_ERROR.getStatusCode(),
                    "Default container " + defaultContainerResourceId + " unreadable: " + e.getMessage()), null);
        }
        return PendingResults.immediatePendingResult(holder);
    }

    private String readResource(int resourceId) throws IOException {
        InputStream in = context.getResources().openRawResource(resourceId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private static final class LoadedContainer implements ContainerHolder {
        private final Status status;
        private final Container container;

        LoadedContainer(Status status, Container container) {
            this.status = status;
            this.container = container;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public Container getContainer() {
            return container;
        }
    }
}
