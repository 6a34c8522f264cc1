package com.lanretix.android.ast.client.nativeapirequest;

import java.util.HashMap;
import java.util.Map;

public class NativeAPIRequestParser
{
    private static final String SCHEME = "native://";
    private static final String SEPARATOR = "&";
    private static final int KEY = 0;
    private static final int VALUE = 1;

    /**
     * A URL without '?' yields "", which parse treats as having no parameters.
     */
    private static String getParamsLine(String url)
    {
        // not found params return ""
        if (url == null || url.isEmpty()) {
            return null;
        }

        int split = url.indexOf("?");

        if (split == -1) {
            return "";
        }

        return url.substring(split + 1);
    }

    public static Map<String, String> parse(String url)
    {
        // not starting with SCHEME returns null
        if (!url.startsWith(SCHEME))
        {
            return null;
        }

        Map<String, String> result = new HashMap<>();

        String action = parseRequest(url);

        if(action != null){
            result.put("api", action);
        }

        String paramsLine = getParamsLine(url);

        // not found params is success
        if(paramsLine.isEmpty()){
            return result;
        }

        String[] params = paramsLine.split(SEPARATOR);

        // not found params is success
        if(params.length <= 0){
            return result;
        }

        // key = value to map
        for(String param : params){

            // A piece such as a=b=c splits into three parts and is dropped. "a=" reads as one
            // part, because the trailing empty piece is removed, and maps to "".
            String[] pair = param.split("=");

            if (pair.length == 2) {
                result.put(pair[KEY], pair[VALUE]);
            }else if(pair.length == 1){
                result.put(pair[KEY], "");
            }
        }

        return result;
    }

    private static String parseRequest(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }

        int split = url.indexOf("?");

        if (split != -1) {
            String scheme = "native://";
            int scheme_length = scheme.length();

            return url.substring(scheme_length, split);
        }

        String scheme = "native://";
        int scheme_length = scheme.length();

        return url.substring(scheme_length);
    }
}
