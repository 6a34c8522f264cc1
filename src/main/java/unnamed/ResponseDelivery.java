/*
 * Runnable that, when run, hands its stored url, status code, error, body and headers unchanged to
 * one listener.
 */
package unnamed;

import java.util.Map;

@ClassMarker
public final class ResponseDelivery implements Runnable
{
    public final ResponseListener listener;
    public final int statusCode;
    public final Throwable error;
    public final byte[] body;
    public final String url;
    public final Map headers;

    public ResponseDelivery(String url, ResponseListener listener, int statusCode, Throwable error, byte[] body, Map headers, ResponseDeliveryAccessMarker marker)
    {
        super();
        // The listener goes through ActionDispatcher.checkNotNull before it is stored; the marker
        // parameter is unused.
        ActionDispatcher.checkNotNull(listener);
        this.listener = listener;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run()
    {
        ResponseListener responseListener = listener;
        int code = statusCode;
        Throwable throwable = error;
        byte[] bytes = body;
        responseListener.onResponse(url, code, throwable, bytes, headers);
    }
}
