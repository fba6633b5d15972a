/*
 * Keeps one lazily created Gson with default settings and converts JSON strings or readers into
 * objects, and objects back into JSON. Every method delegates to that single instance, so they all
 * share the same parsing and writing behaviour.
 */
package com.android.doctorwang.patient.net;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Gson工具类
 */
public class Convert {

    //LazyHolder形式
    private static class GsonHolder {
        /**
         * The JVM initializes GsonHolder once, on the first call to create, so the Gson is built
         * only when first used.
         */
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * 转成特定的bean
     *
     * @param json json字符串
     * @param cls  目标Class
     * @param <T>  目标class
     * @return 目标bean
     * @throws JsonIOException
     * @throws JsonSyntaxException
     */
    public static <T> T fromJson(String json, Class<T> cls) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, cls);
    }

    /**
     * Use this overload for generic targets such as a list of beans, where a Class cannot carry
     * the element type; a null or empty string yields null.
     */
    public static <T> T fromJson(String json, Type type) {
        return create().fromJson(json, type);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);

    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    /**
     * 转成json
     *
     * @param src the object for which Json representation is to be created
     */
    public static String toJson(Object src) {
        return create().toJson(src);
    }

    /**
     * Passing the type keeps generic parameters that the runtime class of src cannot supply.
     */
    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

}
