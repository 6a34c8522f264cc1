/*
 * Converts JSON strings or bytes to and from objects of a reflected Type.
 */
package com.lanretix.android.UtaPass.data.api.util.parser;

import java.lang.reflect.Type;

public interface JsonParser {
    <T> T fromJson(String json, Type typeOfT);

    <T> T fromJson(byte[] json, Type typeOfT);

    <T> String toJson(T object, Type typeOfT);
}
