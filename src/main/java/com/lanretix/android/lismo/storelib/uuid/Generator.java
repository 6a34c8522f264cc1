/*
 * Returns a fresh random UUID as 32 lowercase hex characters, with the four hyphens of its
 * standard string form removed.
 */
package com.lanretix.android.lismo.storelib.uuid;

import android.content.Context;

import java.util.UUID;

class Generator {

    public static String createUUID(Context context) {
        String uuid;

        uuid = UUID.randomUUID().toString();
        uuid = uuid.replaceAll("-", "");

        return uuid;
    }
}
