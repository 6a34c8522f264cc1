package com.lanretix.android.UtaPass.data.model.uidata

/**
 * index is given explicitly, so it does not depend on the constants' declaration order.
 */
enum class DefaultDrawerHeaderType(val index: Int) {
    // Put emerged header here
    SYNAPSE_SECTION_HEADER(0)
}
