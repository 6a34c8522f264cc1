/*
 * Builds the code and message maps returned for native API requests from an aSTCoreResult, a
 * worker result or an explicit NativeAPIRequestJsResultCode. It can also add extra entries or turn
 * a map into JSON text. Core results pass through convertResultCode for the code and
 * getResultMessage for the message. isAstCoreFatalError reuses the same conversion to decide
 * whether a result is fatal.
 */
package com.lanretix.android.ast.client.nativeapirequest;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.login.LoginManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NativeAPIRequestResultHelper
{
    private static final String KEY_CODE = "code";
    private static final String KEY_MESSAGE = "message";
    private static final String SUCCESS = "OK";
    private static final String FAILED = "NG";

    /**
     * Each row must hold at least two strings, key then value. Rows are put in order, so a later
     * row, or a row named code or message, overwrites the earlier entry. src is changed in place
     * and returned.
     */
    private static Map<String, String> append(Map<String, String> src, String[][] params)
    {
        if (params != null && params.length > 0) {
            for (String[] param : params) {
                src.put(param[0], param[1]);
            }
        }

        return src;
    }

    /**
     * Core code 0 becomes 2800 and 14 becomes 2811. Code 27 passes the core detail code through as
     * text, and any other code becomes 2899.
     */
    private static String convertResultCode(aSTCoreResult result)
    {
        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.convertResultCode() --------------------------------------------------");
        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.convertResultCode()  #-- result = " + LoginManager.getResult(result));
        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.convertResultCode() --------------------------------------------------");

        switch (result.getCode()) {
            case 0:
                return NativeAPIRequestJsResultCode.SUCCESS.getStringCode();

            case 14:
                return NativeAPIRequestJsResultCode.PASSWORD_UNSETTING.getStringCode();

            case 27:
                return String.valueOf(result.getDetailCode());

            default:
                return NativeAPIRequestJsResultCode.UNKNOWN.getStringCode();
        }
    }

    /**
     * Any InternalResult other than SUCCESS reports 2899 with NG.
     */
    public static Map<String, String> createResult(NativeAPIRequestWorker.InternalResult result)
    {
        Map<String, String> map = new HashMap<>();

        boolean success = result.equals(NativeAPIRequestWorker.InternalResult.SUCCESS);
        String code = success ? NativeAPIRequestJsResultCode.SUCCESS.getStringCode() : NativeAPIRequestJsResultCode.UNKNOWN.getStringCode();
        String msg = success ? SUCCESS : FAILED;

        map.put(KEY_CODE, code);
        map.put(KEY_MESSAGE, msg);
        return map;
    }

    /**
     * Core codes 16, 20 and 21 are not in the failure list, so like 27 they return the core
     * description instead of NG. Code 14 gives NG even though its code is 2811.
     */
    private static String getResultMessage(aSTCoreResult astCoreResult)
    {
        switch (astCoreResult.getCode()) {
            case 0:
                return SUCCESS;

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 28:
                return FAILED;

            case 27:
                return astCoreResult.getDescription();

            default:
                return astCoreResult.getDescription();
        }
    }

    /**
     * Code 27 returns false before conversion, so a detail code of 2899 is not read as fatal.
     * Otherwise the result is fatal exactly when the core code is neither 0 nor 14.
     */
    public static boolean isAstCoreFatalError(aSTCoreResult astCoreResult)
    {
        if (astCoreResult == null) {
            return false;
        } else if (astCoreResult.getCode() == 27) {
            return false;
        } else {
            return convertResultCode(astCoreResult).equals(NativeAPIRequestJsResultCode.UNKNOWN.getStringCode());
        }
    }

    /**
     * With a null message the text is OK for SUCCESS and NG for every other code. A non-null
     * message, even an empty one, is used as given.
     */
    public static Map<String, String> createResult(NativeAPIRequestJsResultCode code, String msg)
    {
        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.createResult() --------------------------------------------------");
        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.createResult()  #-- result = " + code.getCode() + " : " + code);
        LogUtil.e("#debug#", "NativeAPIRequestResultHelper.createResult() --------------------------------------------------");

        Map<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(code.getCode()));
        if (msg == null) {
            if (code.equals(NativeAPIRequestJsResultCode.SUCCESS)) {
                map.put(KEY_MESSAGE, SUCCESS);
            } else {
                map.put(KEY_MESSAGE, FAILED);
            }
        } else {
            map.put(KEY_MESSAGE, msg);
        }
        return map;
    }

    public static Map<String, String> createResult(NativeAPIRequestJsResultCode code, String msg, String[][] params)
    {
        Map<String, String> init = createResult(code, msg);

        return append(init, params);
    }

    public static Map<String, String> createResult(aSTCoreResult astCoreResult)
    {
        Map<String, String> map = new HashMap<>();

        String code = convertResultCode(astCoreResult);
        String msg = getResultMessage(astCoreResult);

        map.put(KEY_CODE, code);
        map.put(KEY_MESSAGE, msg);
        return map;
    }

    public static Map<String, String> createResult(aSTCoreResult astCoreResult, String[][] params)
    {
        Map<String, String> init = createResult(astCoreResult);

        return append(init, params);
    }

    /**
     * Core code and message go in first, then each param entry, so param can overwrite either of
     * them; param must be non-null. Unlike the other createResult overloads, this one returns JSON
     * text instead of a map.
     */
    public static String createResult(aSTCoreResult astCoreResult, Map<String, Object> param)
    {
        Map<String, Object> map = new HashMap<>();

        Map<String, String> result = createResult(astCoreResult);
        for (Map.Entry<String,String> entry : result.entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }

        for (Map.Entry<String,Object> entry : param.entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }

        JSONObject jsonObject = new JSONObject(map);

        return jsonObject.toString();
    }

    /**
     * All values are strings, so each appears as a JSON string, for example
     * {"code":"2800","message":"OK"}.
     */
    public static String toJson(Map<String, String> map)
    {
        return new JSONObject(map).toString();
    }
}
