/*
 * Keeps the named parameters of a native API request in one map. Each entry holds a current string
 * value, a current string array and the defaults those reset to. The constructor seeds a fixed key
 * set with defaults, some taken from the device build and the app label. Callers then overwrite
 * values with setInfo and read them with getInfo or getInfoArray. Defaults come back per key with
 * clear or for every entry with clearAll. setInfo, getInfo, getInfoArray and clear need a key
 * already in the map, while addInfo and removeInfo change the key set itself.
 */
package com.lanretix.android.ast.client.nativeapirequest;

import android.content.Context;
import android.os.Build;

import com.lanretix.android.ast.client.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NativeAPIRequestInfo
{
    /**
     * One parameter slot whose single value and array are separate: a slot built from a string has
     * a null array, and one built from an array has a null string.
     */
    public class RequestInfo
    {
        private String mValue;
        private String mDefault;
        private String[] mValues;
        private String[] mDefaults;

        public RequestInfo()
        {
            mValue = "";
            mDefault = "";
            mValues = null;
            mDefaults = null;
        }

        /**
         * Booleans are stored as the strings "true" or "false", the same text setInfo(String,
         * boolean) writes.
         */
        public RequestInfo(boolean value)
        {
            mValue = String.valueOf(value);
            mDefault = String.valueOf(value);
            mValues = null;
            mDefaults = null;
        }

        public RequestInfo(String value)
        {
            mValue = value;
            mDefault = value;
            mValues = null;
            mDefaults = null;
        }

        /**
         * The array is not copied: value and default point at the same array, so changing its
         * elements also changes what clear restores.
         */
        public RequestInfo(String[] value)
        {
            mValue = null;
            mDefault = null;
            mValues = value;
            mDefaults = value;
        }

        public String getValue() { return mValue; }

        public String[] getValues() { return mValues; }

        public void setValue(String value) { mValue = value; }

        public void setValues(String[] values) { mValues = values; }

        /**
         * setValue and setValues never touch the defaults, so any number of edits all reset to the
         * values given at construction.
         */
        public void clear()
        {
            mValue = mDefault;
            mValues = mDefaults;
        }
    }

    private final Map<String, RequestInfo> mRequestInfo = new HashMap<>();

    public NativeAPIRequestInfo(Context context)
    {
        init(context);
    }

    /**
     * Every key the setters and getters use must get an entry here, since they dereference
     * get(key) without a null check. The empty RequestInfo() slots start as "" with no array.
     */
    private void init(Context context)
    {
        mRequestInfo.put("action",                          new RequestInfo());
        mRequestInfo.put("via",                             new RequestInfo());

        mRequestInfo.put("app",                             new RequestInfo());
        mRequestInfo.put("id",                              new RequestInfo());
        mRequestInfo.put("mdn",                             new RequestInfo());
        mRequestInfo.put("loginProcess",                    new RequestInfo());

        mRequestInfo.put("isInstantLogin",                  new RequestInfo(false));
        mRequestInfo.put("isWifi",                          new RequestInfo(false));

        mRequestInfo.put("errorcode",                       new RequestInfo());
        mRequestInfo.put("captchaURL",                      new RequestInfo());
        mRequestInfo.put("URL",                             new RequestInfo());
        mRequestInfo.put("secretQuestions",                 new RequestInfo());
        mRequestInfo.put("settingType",                     new RequestInfo());
        mRequestInfo.put("isLogin",                         new RequestInfo(true));
        mRequestInfo.put("isSetAuID",                       new RequestInfo(false));
        mRequestInfo.put("libver",                          new RequestInfo());
        mRequestInfo.put("device",                          new RequestInfo("Android"));
        mRequestInfo.put("viaparam",                        new RequestInfo());
        mRequestInfo.put("appid",                           new RequestInfo());
        // osver and appLabel are read once at construction, so clear resets them to those captured
        // strings rather than reading the device again.
        mRequestInfo.put("osver",                           new RequestInfo(Build.VERSION.RELEASE));
        mRequestInfo.put("isDualSim",                       new RequestInfo(false));
        mRequestInfo.put("isAgreement",                     new RequestInfo(false));
        mRequestInfo.put("appLabel",                        new RequestInfo(getAppLabel(context)));
        mRequestInfo.put("isFromChild",                     new RequestInfo(false));
        mRequestInfo.put("packageName",                     new RequestInfo());

        mRequestInfo.put("customerEmail",                   new RequestInfo());
        mRequestInfo.put("pageID",                          new RequestInfo());

        mRequestInfo.put("code",                            new RequestInfo());
        mRequestInfo.put("message",                         new RequestInfo());
        mRequestInfo.put("referer",                         new RequestInfo());

        mRequestInfo.put("cntrctKbn",                       new RequestInfo());
        mRequestInfo.put("loginableaddr",                   new RequestInfo());

        mRequestInfo.put("hasSMSPermission",                new RequestInfo(false));
        mRequestInfo.put("sendSmsType",                     new RequestInfo("byUser"));
        mRequestInfo.put("isRegistrationID",                new RequestInfo(true));

        mRequestInfo.put("nickname",                        new RequestInfo());
        mRequestInfo.put("birthday",                        new RequestInfo());
        mRequestInfo.put("mdnMain",                         new RequestInfo());
        mRequestInfo.put("ezmailaddr",                      new RequestInfo());
        mRequestInfo.put("mdnNormal",                       new RequestInfo());
        mRequestInfo.put("emailaddr",                       new RequestInfo());
    }

    /**
     * Keys added with addInfo keep their added value as default, so this reset leaves them at that
     * value rather than removing them.
     */
    public void clearAll()
    {
        for (RequestInfo requestInfo : mRequestInfo.values()) {
            requestInfo.clear();
        }
    }

    /**
     * The order of the returned names follows HashMap iteration, not the order the keys were put
     * in init.
     */
    public String[] getKeyAll()
    {
        ArrayList<String> keyList = new ArrayList<>();

        for(Map.Entry<String, RequestInfo> entry : mRequestInfo.entrySet())
        {
            keyList.add(entry.getKey());
        }

        return keyList.toArray(new String[0]);
    }

    /**
     * Logs every entry's string value first, then, after a divider, each element of a non-empty
     * array with its index. Entries with a null or empty array appear only in the first pass.
     */
    public void printParams()
    {
        for(Map.Entry<String, RequestInfo> entry : mRequestInfo.entrySet()) {
            LogUtil.d("#debug#", "NativeAPIRequestInfo.printMember()     #-- " + entry.getKey() + " = " + entry.getValue().mValue);
        }

        LogUtil.d("#debug#", "NativeAPIRequestInfo.printMember() ---------------------------");

        for(Map.Entry<String, RequestInfo> entry : mRequestInfo.entrySet()) {
            if ((entry.getValue().getValues() != null) && (entry.getValue().getValues().length > 0)) {
                LogUtil.d("#debug#", "NativeAPIRequestInfo.printMember()     #-- " + entry.getKey());
                int i = 0;
                for (String value : entry.getValue().getValues()) {
                    LogUtil.d("#debug#", "NativeAPIRequestInfo.printMember()        #-- " + entry.getKey() + "[" + i + "] = " + value);
                    i++;
                }
            }
        }
    }

    /**
     * The key must already be present: get returns null for an unknown key, and the call then
     * throws NullPointerException.
     */
    public void setInfo(String key, boolean value)
    {
        mRequestInfo.get(key).setValue(String.valueOf(value));
    }

    public void setInfo(String key, String value)
    {
       mRequestInfo.get(key).setValue(value);
    }

    /**
     * Replaces only the array; the string value of the same slot is left as it was.
     */
    public void setInfo(String key, String[] values) { mRequestInfo.get(key).setValues(values); }

    /**
     * With a null context the label is the empty string, so appLabel then defaults to "".
     */
    private String getAppLabel(Context context)
    {
        if (context == null) {
            return "";
        }

        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Replaces any existing slot and drops its old defaults: the given value becomes both value
     * and default, so a later clear returns to it. A null key or value leaves the map unchanged.
     */
    public void addInfo(String key, String value)
    {
        if (key == null || value == null) {
            return;
        }

        mRequestInfo.put(key, new RequestInfo(value));
    }

    /**
     * A null key is ignored, but a key missing from the map still throws NullPointerException.
     */
    public void clear(String key)
    {
        if (key == null) {
            return;
        }

        mRequestInfo.get(key).clear();
    }

    public String getInfo(String key)
    {
        return mRequestInfo.get(key).getValue();
    }

    public String[] getInfoArray(String key) { return mRequestInfo.get(key).getValues(); }

    /**
     * After removal, setInfo, getInfo and clear on this key throw until addInfo puts it back.
     */
    public void removeInfo(String key)
    {
        if (key == null) {
            return;
        }

        mRequestInfo.remove(key);
    }
}
