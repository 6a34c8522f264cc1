/*
 * Static log switches, each false until some caller sets it.
 */
package com.lanretix.android.UtaPass.domain.usecase;

public class Config {
    static public class Log {
        static public boolean USE_CASE;
        static public boolean LIFECYCLE;
        static public boolean SCOPE;
    }
}
