// Stand-in for the Synapse SDK's SynapseConfig (the SDK's missing part; the rest of it is in
// src/main/java/com/sybedor). Holds the global settings the app applies; getters for the SDK's
// own code.
package com.sybedor.synapse.kddi.android.library;

public final class SynapseConfig {

    private static String sMenuName = "";
    private static boolean sEnglishLocale;
    private static boolean sDebugMode;
    private static boolean sLogEnabled;
    private static boolean sCacheEnabled;

    private SynapseConfig() {
    }

    public static String getMenuName() {
        return sMenuName;
    }

    public static void setMenuName(String menuName) {
        sMenuName = menuName;
    }

    public static boolean isEnglishLocale() {
        return sEnglishLocale;
    }

    public static void setEnglishLocale(boolean englishLocale) {
        sEnglishLocale = englishLocale;
    }

    public static boolean isDebugMode() {
        return sDebugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static boolean isLogEnabled() {
        return sLogEnabled;
    }

    public static void setLogEnabled(boolean logEnabled) {
        sLogEnabled = logEnabled;
    }

    public static boolean isCacheEnabled() {
        return sCacheEnabled;
    }

    public static void setCacheEnabled(boolean cacheEnabled) {
        sCacheEnabled = cacheEnabled;
    }
}
