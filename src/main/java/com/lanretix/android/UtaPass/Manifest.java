/*
 * Holds the app's custom permission name as a string constant.
 */
package com.lanretix.android.UtaPass;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.lanretix.android.UtaPass.permission.C2D_MESSAGE";
    }
}
