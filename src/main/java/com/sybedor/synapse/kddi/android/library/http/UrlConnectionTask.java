/*
 * Runs one HTTP request off the main thread as an AsyncTask, trying it up to three times and
 * reading the whole body into a string. doInBackground calls executeRequest, which returns null on
 * any failure so that the loop can retry. The result pairs the Response with its body text.
 * executeOnSynapseExecutor submits the task to SynapseTaskExecutor and only logs when the
 * submission is rejected.
 */
package com.sybedor.synapse.kddi.android.library.http;

import android.os.AsyncTask;

import com.sybedor.synapse.kddi.android.library.util.Logr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.concurrent.RejectedExecutionException;

public class UrlConnectionTask extends AsyncTask<Request, Void, UrlConnectionTask.ResponseSet> {

    private static final int RETRY_MAX_COUNT = 3;

    private static final String TAG = "UrlConnectionTask";

    /**
     * Returns null for a null request, an IOException from the client, a null response, or an
     * IOException while reading the body; doInBackground treats each null as a failed attempt.
     */
    private ResponseSet executeRequest(Request request) {
        if (request == null) {
            return null;
        }

        for (Header header : request.getHeaders()) {
            Logr.d(TAG, "name = " + header.getName() + ", value = " + header.getValue());
        }

        Response response = null;
        try {
            response = new UrlConnectionClient().execute(request);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (response == null) {
            return null;
        }

        Logr.d(TAG, "status code = " + response.getStatus());

        BufferedReader reader;
        try {
            reader = new BufferedReader(new InputStreamReader(response.getBody().in()));
            StringBuilder builder = new StringBuilder();

            String line = null;
            // readLine drops line terminators and a newline is appended after each line, so CRLF
            // bodies come back with plain newlines and a non-empty body always ends with a
            // newline.
            while ((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }

            Logr.d(TAG, "response = " + builder.toString());
            return new ResponseSet(response, builder.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void executeOnSynapseExecutor(Request... r) {
        try {
            SynapseTaskExecutor.execute(this, r);
        } catch (RejectedExecutionException e) {
            Logr.e("UrlConnectionTask: executeOnSynapseExecutor: task aborted because too many tasks: " + e.toString());
        }
    }

    @Override
    public ResponseSet doInBackground(Request... r) {
        // Fallback result with status -101 and a null body string, returned when no request is
        // given or all attempts fail, so this method never returns null.
        Response defaultResponse = new Response("", -101, "", Collections.EMPTY_LIST, null);
        ResponseSet responseSet = new ResponseSet(defaultResponse, null);

        if (r == null || r.length < 1) {
            return responseSet;
        }

        Request request = r[0];

        for (int i = 0; i < RETRY_MAX_COUNT; i++) {
            responseSet = executeRequest(request);

            if (responseSet != null) {
                break;
            }

            Logr.w(TAG, "loading failed. retry");
        }

        if (responseSet == null) {
            responseSet = new ResponseSet(defaultResponse, null);
        }

        return responseSet;
    }

    public class ResponseSet {
        private Response mResponse;
        private String mBodyString;

        public ResponseSet(Response response, String bodyString) {
            mResponse = response;
            mBodyString = bodyString;
        }

        public String getBodyString() {
            return mBodyString;
        }

        public Response getResponse() {
            return mResponse;
        }
    }
}
