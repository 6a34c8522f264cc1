/*
 * Declares an empty class with no fields, state or behaviour.
 */
package com.lanretix.android.UtaPass.data.model.uidata

class MusicStoreInfo
