/*
 * Intercepts WebView navigations and turns custom-scheme URLs into callback events. An astsuccess
 * URL yields a token pair and an optional second pair, asterror yields a numeric code and a
 * decoded message, and astopen passes a URL on to be opened elsewhere. Both
 * shouldOverrideUrlLoading overloads feed one private parser. Returning true there stops the
 * WebView from loading the URL itself.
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

class ForCPTokenWebViewClient extends WebViewClient {
    private final UrlParseCallback callback;

    public ForCPTokenWebViewClient(UrlParseCallback callback) {
        this.callback = callback;
    }

    /**
     * Splitting on every colon means only the text between the first and second colon is parsed
     * for astsuccess and asterror. Example: "astsuccess:t/s" gives values {"t","s"}, so hasAuID is
     * false and both auID fields reach the callback as null. Four or more values fill them. Any
     * other scheme returns false, and the page loads normally.
     */
    private boolean overrideUrlLoading(String url) {
        String[] splitMethod = url.split(":");
        if ("astsuccess".equals(splitMethod[0])) {
            String[] values = url.split(":")[1].split("/");
            String accessToken = values[0];
            String accessTokenSecret = values[1];
            boolean hasAuID = values.length >= 4;
            String auIDToken = hasAuID ? values[2] : null;
            String auIDTokenSecret = hasAuID ? values[3] : null;

            callback.onSuccess(new ParseResult(accessToken, accessTokenSecret, auIDToken, auIDTokenSecret));
            return true;
        }
        else if ("asterror".equals(splitMethod[0])) {
            String[] values = url.split(":")[1].split("/");
            int errorCode = Integer.parseInt(values[0]);
            // This text is kept only if URLDecoder reports UTF-8 as unsupported. Example:
            // "asterror:401/Bad%20name" yields code 401 and message "Bad name".
            String errorMessage = "Not supported UTF8";
            try {
                errorMessage = URLDecoder.decode(values[1], getUTF8Name());
            } catch (UnsupportedEncodingException e) {}

            callback.onError(errorCode, errorMessage);
            return true;
        }
        else if ("astopen".equals(splitMethod[0])) {
            // The limit of 2 keeps later colons, so "astopen:scheme:rest" passes "scheme:rest".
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
        void onSuccess(ParseResult parseResult);
        void onError(int errorCode, String errorMessage);
        void onOpenUrl(String url);
    }

    public static class ParseResult {
        public final String accessToken;
        public final String accessTokenSecret;
        public final String auIDToken;
        public final String auIDTokenSecret;
        public ParseResult(String accessToken, String accessTokenSecret, String auIDToken, String auIDTokenSecret) {
            this.accessToken = accessToken;
            this.accessTokenSecret = accessTokenSecret;
            this.auIDToken = auIDToken;
            this.auIDTokenSecret = auIDTokenSecret;
        }
    }

    private static String getUTF8Name() {
        return StandardCharsets.UTF_8.name();
    }
}
