package com.melmebex.android.vegetablesmall.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON helpers. The json argument is the JSON text (its toString); the text "null" or a null
 * argument gives null.
 */
public class MyGsonUtils {

    /**
     * Numbers read into untyped values keep their written form, so an id 5 passed on through
     * BaseBody.result stays 5 rather than turning into 5.0.
     */
    private static final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
            .create();

    public static <T> T getBeanByJson(Object json, Class<T> clazz) {
        return gson.fromJson(String.valueOf(json), clazz);
    }

    public static <T> List<T> getBeanListData(Object json, TypeToken<List<T>> typeToken) {
        return gson.fromJson(String.valueOf(json), typeToken);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
