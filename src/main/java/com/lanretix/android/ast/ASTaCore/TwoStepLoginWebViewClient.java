/*
 * Intercepts navigations in a two-step login page in the same way as the token client, but a
 * success URL must carry four slash-separated values: an id, a key and an auID token pair. Each
 * intercepted navigation logs its scheme first. Both shouldOverrideUrlLoading overloads share the
 * parser, one for API 21 request objects and one for older string URLs. A result of true means the
 * WebView does not load the URL.
 */
package com.lanretix.android.ast.ASTaCore;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

class TwoStepLoginWebViewClient extends WebViewClient {
    private final UrlParseCallback callback;

    public TwoStepLoginWebViewClient(UrlParseCallback callback) {
        this.callback = callback;
    }

    private boolean overrideUrlLoading(String url) {
        String[] splitMethod = url.split(":");
        // only the scheme is logged, the rest carries credentials
        aLog.d(splitMethod[0]);
        if ("astsuccess".equals(splitMethod[0])) {
            // Indices 0 to 3 are read unconditionally, so a success URL is expected to hold at
            // least four values, as in "astsuccess:id/key/tok/sec". Any extra values are ignored.
            String[] values = url.split(":")[1].split("/");
            String astId = values[0];
            String astKey = values[1];
            String auIDToken = values[2];
            String auIDTokenSecret = values[3];

            callback.onSuccess(new ParseResult(astId, astKey, auIDToken, auIDTokenSecret));
            return true;
        }
        else if ("asterror".equals(splitMethod[0])) {
            String[] values = url.split(":")[1].split("/");
            int errorCode = Integer.parseInt(values[0]);
            // The fallback text stays only when UTF-8 decoding throws. URLDecoder also turns '+'
            // into a space.
            String errorMessage = "Not supported UTF8";
            try {
                errorMessage = URLDecoder.decode(values[1], getUTF8Name());
            } catch (UnsupportedEncodingException e) {}

            callback.onError(errorCode, errorMessage);
            return true;
        }
        else if ("astopen".equals(splitMethod[0])) {
            // Splitting with a limit of 2 keeps any colons inside the target URL intact.
            String urlToOpen = url.split(":", 2)[1];
            callback.onOpenUrl(urlToOpen);
            return true;
        }
        return false;
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        return overrideUrlLoading(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return overrideUrlLoading(url);
    }

    public interface UrlParseCallback {
        void onSuccess(TwoStepLoginWebViewClient.ParseResult parseResult);
        void onError(int errorCode, String errorMessage);
        void onOpenUrl(String url);
    }

    /**
     * Holds the four values of a success URL. Unlike the token client's result, every field is
     * filled from the URL and is non-null when built by the parser.
     */
    public static class ParseResult {
        public final String astID;
        public final String astKey;
        public final String auIDToken;
        public final String auIDTokenSecret;
        public ParseResult(String astID, String astKey, String auIDToken, String auIDTokenSecret) {
            this.astID = astID;
            this.astKey = astKey;
            this.auIDToken = auIDToken;
            this.auIDTokenSecret = auIDTokenSecret;
        }
    }

    private static String getUTF8Name() {
        return StandardCharsets.UTF_8.name();
    }
}
