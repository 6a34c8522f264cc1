/*
 * Forwards authentication calls to one shared AuIdLoginClient and defines the value and callback
 * types those calls use. Each public method of the outer class is a single delegation, and launch
 * and launchWithName pass a null BooleanCallback to their longer forms. The nested ImageSource
 * loads bitmaps, pressed-state drawables and file lists from a folder that sits either in the
 * app's assets or in its private files directory, depending on mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceFacade {

    /**
     * Static field read through this; every ResourceFacade shares the one client fetched when the
     * class initializes.
     */
    public static final AuIdLoginClient delegate = AuIdLoginClient.getInstance();

    public StatusResult signInSilently() {
        // The returned status comes from the delegate's getAccessToken, not from a sign-in call.
        return this.delegate.getAccessToken();
    }

    public StatusResult signIn() {
        // The returned status comes from the delegate's getIdToken.
        return this.delegate.getIdToken();
    }

    /**
     * requestData may be null and is passed through unchanged; the delegate's authenticate reports
     * through callback.
     */
    public StatusResult requestWithParams(@Nullable RequestParams requestData, @NonNull ResultCallbackListener callback) {
        return this.delegate.authenticate(requestData, callback);
    }

    public ImageSource getImageSource() {
        // Hands back the delegate's session state, typed as ImageSource.
        return this.delegate.getSessionState();
    }

    public StatusPair getPendingStatus() {
        return this.delegate.getStatus();
    }

    public String getVersion() {
        return this.delegate.getVersion();
    }

    public StatusResult getAccountInfo(@NonNull Context context, @NonNull String name) {
        // Runs the delegate's initialize with the context and name; no account lookup happens
        // here.
        return this.delegate.initialize(context, name);
    }

    public StatusResult requestWithOptions(@Nullable RequestOptions requestOptions, int n, @NonNull StringCallback stringCallback) {
        return this.delegate.getTokenForDuration(requestOptions, n, stringCallback);
    }

    public StatusResult requestWithListener(@NonNull ResultCallbackListener resultCallbackListener) {
        // The delegate's logout reports through the given listener.
        return this.delegate.logout(resultCallbackListener);
    }

    public boolean isAvailable() {
        // True when the delegate reports a logged-in state.
        return this.delegate.isLoggedIn();
    }

    public StatusResult launch(@NonNull Activity activity, @Nullable RequestOptions requestOptions, @NonNull UriCallback uriCallback) {
        // Same as launchWithCallback with no BooleanCallback.
        return launchWithCallback(activity, requestOptions, uriCallback, null);
    }

    public StatusResult launchWithCallback(@NonNull Activity activity, @Nullable RequestOptions requestOptions, @NonNull UriCallback uriCallback, @Nullable BooleanCallback booleanCallback) {
        return this.delegate.login(activity, requestOptions, uriCallback, booleanCallback);
    }

    public StatusResult launchWithName(@NonNull Activity activity, @Nullable RequestOptions requestOptions, @NonNull String name, @NonNull UriCallback uriCallback) {
        // Same as launchWithNameAndCallback with no BooleanCallback.
        return launchWithNameAndCallback(activity, requestOptions, name, uriCallback, null);
    }

    public StatusResult launchWithNameAndCallback(@NonNull Activity activity, @Nullable RequestOptions requestOptions, @NonNull String name, @NonNull UriCallback uriCallback, @Nullable BooleanCallback booleanCallback) {
        // name is handed to the delegate as the custom URL for login.
        return this.delegate.loginWithCustomUrl(activity, requestOptions, name, uriCallback, booleanCallback);
    }

    public StatusResult requestByName(@NonNull String name) {
        return this.delegate.sendPayload(name);
    }

    /**
     * mode chooses the source: only MODE_ASSET (1) reads assets, and any other value, including
     * the default 0 and MODE_FILE, reads from the files directory. folder starts null and must be
     * set before loading, because it is joined into every path.
     */
    public static class ImageSource {
        public static final int MODE_ASSET = 1;
        public static final int MODE_FILE = 2;
        public String fileName;
        public int mode;
        public String folder = null;

        @Nullable
        public Bitmap loadBitmap(@NonNull Context context, @NonNull String name) {
            InputStream inputStream = null;
            // A null context, or a null or empty name, gives null.
            if (context == null) {
                return null;
            }
            if (name == null || name.equals("")) {
                return null;
            }
            if (this.mode == 1) {
                try {
                    // Open failures are swallowed and leave inputStream null, which becomes a null
                    // result below.
                    inputStream = context.getAssets().open(folder + "/" + name);
                } catch (IOException e) {
                }
            } else {
                try {
                    inputStream = new FileInputStream(new File(context.getFilesDir(), folder + "/" + name));
                } catch (FileNotFoundException e2) {
                }
            }
            if (inputStream == null) {
                return null;
            }
            // decodeStream may itself return null for data it cannot decode; the finally closes
            // the stream in every case and ignores close errors.
            try {
                return BitmapFactory.decodeStream(inputStream);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                }
            }
        }

        // The "_dark" variant of the image is shown while the drawable is pressed.
        @Nullable
        public Drawable loadDrawable(@NonNull Context context, @NonNull String name) {
            if (context == null) {
                return null;
            }
            if (name == null || name.equals("")) {
                return null;
            }
            // The pressed image's name is the original cut at the last occurrence of character
            // code 46, followed by _dark.png, so the original extension is dropped. If that
            // character is absent, lastIndexOf returns -1 and substring throws.
            String downState = name.substring(0, name.lastIndexOf(46)) + "_dark.png";
            Bitmap upState = loadBitmap(context, name);
            Bitmap downStatebmp = loadBitmap(context, downState);
            // Both images must load; if either is missing, no drawable is returned, not even a
            // plain one.
            if (upState == null || downStatebmp == null) {
                return null;
            }
            StateListDrawable drawable = new StateListDrawable();
            // A StateListDrawable uses the first entry that matches, and the empty state set
            // matches every state, so the pressed entry must be added before it.
            drawable.addState(new int[]{android.R.attr.state_pressed}, new BitmapDrawable(context.getResources(), downStatebmp));
            drawable.addState(new int[0], new BitmapDrawable(context.getResources(), upState));
            return drawable;
        }

        /**
         * Never returns null: a missing context, a listing failure or a path that is not a
         * directory all give an empty list. On success the list is the fixed-size view from
         * Arrays.asList, so callers cannot add or remove entries.
         */
        public List<String> listFiles(@NonNull Context context) {
            List<String> list = new ArrayList<>();
            if (context == null) {
                return list;
            }
            String[] listFiles = null;
            // Uses the same mode rule as loadBitmap: only 1 lists assets.
            if (mode == 1) {
                try {
                    listFiles = context.getAssets().list(folder);
                } catch (IOException e) {
                }
            } else {
                File file = new File(context.getFilesDir(), folder);
                if (file.isDirectory()) {
                    listFiles = file.list();
                }
            }
            if (listFiles != null) {
                list = Arrays.asList(listFiles);
            }
            return list;
        }
    }

    public interface BooleanCallback {
        void onToggled(boolean check);
    }

    public interface ResultCallbackListener {
        /**
         * Receives the token values with expiresIn, while onResult receives only the status.
         */
        void onEvent(String accessToken, long expiresIn, String idToken, String auoneToken, String auoneUrl);

        void onResult(StatusResult statusResult);
    }

    public interface StringCallback {
        void onComplete(String result);
    }

    public interface UriCallback {
        void onFailure(StatusResult statusResult);

        void onUri(Uri uri);
    }

    /**
     * clientId starts null and enabled starts true; the other fields stay null until set.
     */
    public static class RequestOptions {
        public String accountName;
        public String clientId = null;
        public String clientSecret;
        public boolean enabled = true;
        public String idToken;
        public String redirectUri;
        public String scope;
    }

    public static class RequestParams {
        public String accountName;
        public String password;
        public String token;
    }

    public static class StatusPair {
        public String name;
        public StatusResult status;

        public StatusPair(String name, StatusResult status) {
            this.name = name;
            this.status = status;
        }

        public String getName() {
            return this.name;
        }

        public StatusResult getStatus() {
            return this.status;
        }
    }

    /**
     * Status carrier: the constants cover codes 0 to 10 and 51 to 58, but the constructor accepts
     * any int without checking it.
     */
    public static class StatusResult {
        public static final int ERROR_CODE_51 = 51;
        public static final int ERROR_CODE_52 = 52;
        public static final int ERROR_CODE_53 = 53;
        public static final int ERROR_CODE_54 = 54;
        public static final int ERROR_CODE_55 = 55;
        public static final int ERROR_CODE_56 = 56;
        public static final int ERROR_CODE_57 = 57;
        public static final int ERROR_CODE_58 = 58;
        public static final int STATUS_BUSY = 7;
        public static final int STATUS_CANCELED = 1;
        public static final int STATUS_DENIED = 6;
        public static final int STATUS_FAILED = 2;
        public static final int STATUS_INTERRUPTED = 8;
        public static final int STATUS_INVALID = 10;
        public static final int STATUS_NOT_READY = 5;
        public static final int STATUS_OK = 0;
        public static final int STATUS_PENDING = 3;
        public static final int STATUS_TIMEOUT = 4;
        public static final int STATUS_UNKNOWN = 9;
        /**
         * code and message are final and fixed at construction.
         */
        public final int code;
        public final String message;

        public StatusResult(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return this.code;
        }

        public String getMessage() {
            return this.message;
        }
    }
}
