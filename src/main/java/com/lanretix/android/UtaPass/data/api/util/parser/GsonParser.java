package com.lanretix.android.UtaPass.data.api.util.parser;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JsonParser backed by the Gson instance it is given, so callers choose the type adapters. Byte
 * input is decoded with the platform default charset, as the response converter does.
 */
public class GsonParser implements JsonParser {
    private final Gson gson;

    public GsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    @Override
    public <T> T fromJson(byte[] json, Type typeOfT) {
        return gson.fromJson(new String(json), typeOfT);
    }

    @Override
    public <T> String toJson(T object, Type typeOfT) {
        return gson.toJson(object, typeOfT);
    }
}
