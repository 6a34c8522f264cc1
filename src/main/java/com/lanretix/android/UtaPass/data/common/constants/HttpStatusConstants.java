/*
 * Names the HTTP status codes used: 200 for success, four 4xx client errors, and 500 and 503
 * server errors.
 */
package com.lanretix.android.UtaPass.data.common.constants;

public class HttpStatusConstants {
    public static final int SUCCESS = 200;
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int SERVICE_UNAVAILABLE = 503;
}
