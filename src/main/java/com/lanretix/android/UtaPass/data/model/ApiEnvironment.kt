/*
 * Lists three API environments, each with a display name, a lowercase raw name and an integer
 * code, and the companion parses any one of these back to its enum constant.
 */
package com.lanretix.android.UtaPass.data.model

enum class ApiEnvironment(
    val showName: String,
    val rawName: String,
    val code: Int
){
    PRODUCTION("Production", "production", 0),
    STAGING("Staging", "staging", 1),
    TESTING("Testing", "testing", 2)
    ;

    companion object {
        /**
         * Each parser scans values() in declaration order and falls back to PRODUCTION when
         * nothing matches: code 5, or rawName "Staging" (wrong case), yields PRODUCTION.
         */
        @JvmStatic
        fun parseApiEnvironment(code: Int): ApiEnvironment =
            values().firstOrNull {
                it.code == code
            }?: PRODUCTION

        @JvmStatic
        fun parseApiEnvironmentByRawName(rawName: String): ApiEnvironment =
            values().firstOrNull {
                it.rawName == rawName
            }?: PRODUCTION


        @JvmStatic
        fun parseApiEnvironmentByShowName(showName: String): ApiEnvironment =
            values().firstOrNull {
                it.showName == showName
            }?: PRODUCTION
    }
}
