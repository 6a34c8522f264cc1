/*
 * Downloads a version JSON from one URL on a single background thread, takes its version string
 * and its array of package names, and passes them to an optional callback. The worker keeps the
 * parsed values in fields and reads them on the same thread when the callback fires. Any download
 * or parse failure, or a body that ResourceUtil.readJson returns as null, is reported as ERROR
 * with a null version and a null list. execute shuts the executor down right after queuing, so
 * each instance runs once.
 */
package com.lanretix.android.ast.client.resource;

import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReadVersionJsonFromServerTask {

    public ExecutorService executorService = Executors.newSingleThreadExecutor();

    private String mUrl;
    private ICallback mCallback;

    private String mVersion;
    private ArrayList<String> mParentsList;

    public ReadVersionJsonFromServerTask(final String url, final ICallback callback) {

        mUrl = url;
        mCallback = callback;
    }

    private ResourceConstants.ResourceResult doInBackground() {

        ResourceConstants.ResourceResult result = ResourceConstants.ResourceResult.SUCCESS;

        // バージョンファイルダウンロード
        InputStream in = null;
        try {
            in = ResourceUtil.downloadUrl(mUrl, ResourceConstants.CONNECT_TIMEOUT, ResourceConstants.READ_TIMEOUT, ResourceConstants.RETRY_COUNT);

            // バージョンJSONファイル読み込み
            final JSONObject versionJson = ResourceUtil.readJson(in);
            if (versionJson == null) {

                // Returning inside try still runs the finally block, so the stream is closed.
                return ResourceConstants.ResourceResult.ERROR;
            }
            mVersion = versionJson.getString(ResourceConstants.RESOURCE.VERSION_FILE.KEY_VERSION);
            // A missing key or a non-array value throws JSONException, which is caught below as
            // ERROR.
            final JSONArray parentsArray = versionJson.getJSONArray(ResourceConstants.RESOURCE.VERSION_FILE.KEY_PARENTS_LIST);
            mParentsList = new ArrayList<String>();
            // For packages ["a","b"] the list becomes a, b in array order.
            for(int i=0; i<parentsArray.length(); i++) {
                String result2 = parentsArray.getString(i);
                mParentsList.add(result2);
            }

        } catch (IOException | JSONException e) {

            result = ResourceConstants.ResourceResult.ERROR;
            LogUtil.printStackTrace(e);
        } finally {
            Util.closeQuietly(in);
        }

        return result;
    }

    public void execute() {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                ResourceConstants.ResourceResult result = doInBackground();
                if (mCallback == null) {
                    return;
                }

                // Only SUCCESS passes the parsed values; on ERROR the fields may be partly set and
                // are held back.
                if (result != ResourceConstants.ResourceResult.SUCCESS) {
                    mCallback.onResult(ResourceConstants.ResourceResult.ERROR, null, null);
                } else {
                    mCallback.onResult(ResourceConstants.ResourceResult.SUCCESS, mVersion, mParentsList);
                }
            }
        });
        executorService.shutdown();
    }

    public interface ICallback {
        void onResult(ResourceConstants.ResourceResult result, String version, ArrayList<String> parentsList);
    }
}
