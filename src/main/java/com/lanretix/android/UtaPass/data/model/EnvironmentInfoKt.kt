/*
 * Converts an API environment entity into EnvironmentInfo by parsing the entity's endpoint JSON
 * string into a string-to-string map.
 */
@file:JvmName("EnvironmentInfoKt")

package com.lanretix.android.UtaPass.data.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanretix.android.UtaPass.data.api.entity.EnvironmentEntity
import java.lang.reflect.Type

fun EnvironmentEntity.toEnvironmentInfo(): EnvironmentInfo {
    // The TypeToken keeps the generic Map type at runtime, which a plain class literal would lose.
    val typeOkHttpConfig: Type = object : TypeToken<Map<String, String>>() {}.type
    return EnvironmentInfo(
        name = name,
        env = env,
        endpointInfo = Gson().fromJson<Map<String, String>>(endpoint, typeOkHttpConfig)!!
    )
}
