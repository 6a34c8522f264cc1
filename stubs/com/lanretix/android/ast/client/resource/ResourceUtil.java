// Stand-in for the au ID login SDK's resource helper "ResourceUtil"; the SDK is not available.
// There is no SDK resource server for this host: downloadUrl fails with IOException, so the
// resource tasks end in their ERROR path. Reading a local JSON file works.
package com.lanretix.android.ast.client.resource;

import com.lanretix.android.ast.client.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

final class ResourceUtil {

    private ResourceUtil() {
    }

    static InputStream downloadUrl(String url, int connectTimeout, int readTimeout, int retryCount) throws IOException {
        throw new IOException("resource server not available: " + url);
    }

    /** The file's stream, or null when it does not exist. */
    static InputStream readFile(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    /** Reads and closes the stream; null when there is none or it is not a JSON object. */
    static JSONObject readJson(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            LogUtil.printStackTrace(e);
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException ignore) {
            }
        }
    }
}
