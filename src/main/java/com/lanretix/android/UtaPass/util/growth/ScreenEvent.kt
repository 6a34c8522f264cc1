/*
 * Event subtype for screen views that passes the screen name, change type and optional string
 * parameters straight to Event's constructors.
 */
package com.lanretix.android.UtaPass.util.growth

import androidx.collection.ArrayMap

class ScreenEvent : Event {
    constructor(screenName: String , changeType: Int) : super(screenName , changeType)

    constructor(
        screenName: String ,
        parameters: ArrayMap<String , String> ? ,
        changeType: Int
    ) : super(screenName , parameters , changeType)
}
