/*
 * Maps each of four report targets to a fixed namespace string through a per-constant override of
 * toNamespace.
 */
package com.zalleto.karuta.data.debuglog.useCase

enum class ReportTargetNamespace {
    OldBackendUtapassApp {
        override fun toNamespace(): String = "utapass"
    },
    OldBackendSmartPassSDK {
        override fun toNamespace(): String = "sp_sdk_utapass"
    },
    NewBackendSmartPassMusic {
        override fun toNamespace(): String = "spm"
    },
    NewBackendSmartPassSDK {
        override fun toNamespace(): String = "sp_sdk"
    };

    /**
     * Every constant must override this.
     */
    abstract fun toNamespace(): String
}
