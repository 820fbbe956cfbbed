/*
 * Wraps Gson to convert between objects, JSON strings, beans, lists and maps. Most methods share
 * one Gson created when the class loads, while the list helpers build their own instances. Error
 * handling differs between methods. The Object-based GsonToBean and both GsonToList overloads
 * print parse errors and return null or a partial list. The String-based GsonToBean, the two map
 * methods and jsonToList let Gson exceptions reach the caller.
 */
package com.telbera.writer.ww_utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtil {

    /**
     * Created in the static block, so the null checks below matter only if a caller sets this
     * public field to null.
     */
    public static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * 转成bean
     *
     * @param obj
     * @param cls
     * @return
     */
    public static <T> T GsonToBean(Object obj, Class<T> cls) {
        T t = null;

        try {
            if (gson != null) {
                // Serializes obj and reads it back as cls, which converts maps or other beans with
                // matching fields. A String argument selects the String overload instead. An
                // Object holding JSON text, however, is serialized as a quoted string, so this
                // parse fails and the error is printed; the toString parse after the catch then
                // reads the raw text.
                t = gson.fromJson(GsonToString(obj), cls);
                if (t == null) {
                    t = gson.fromJson(obj.toString(), cls);
                }
            }
        } catch (IllegalStateException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        //尝试直接解析
        try {
            if (t == null && gson != null) {
                t = gson.fromJson(obj.toString(), cls);
            }
        } catch (IllegalStateException | JsonSyntaxException e) {
            e.printStackTrace();
        }


        // Null when neither attempt yields a value.
        return t;
    }

    /**
     * 转成list
     *
     * @return
     */
    public static <T> List<T> GsonToList(Object obj, Class<T> cls) {
        List<T> mList = new ArrayList<>();
        try {
            Gson gson = new Gson();
            JsonParser jsonParser = new JsonParser();
            // obj is serialized first, so it may be any list or array whose elements map onto cls.
            // A non-array root throws inside the try, and the error is printed and swallowed. An
            // element that fails to convert ends the loop, so only the earlier elements are
            // returned.
            for (JsonElement jel : jsonParser.parse(GsonToString(obj)).getAsJsonArray()) {
                mList.add(gson.fromJson(jel, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * 转成list
     *
     * @return
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        List<T> mList = new ArrayList<>();
        try {
            Gson gson = new Gson();
            JsonParser jsonParser = new JsonParser();
            for (JsonElement jel : jsonParser.parse(gsonString).getAsJsonArray()) {
                mList.add(gson.fromJson(jel, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }


    /**
     * json串转list
     *
     * @param gsonString
     * @param <T>
     * @return
     */
    public static <T> List<Map<String, T>> GsonToListMaps(String gsonString) {
        // T is only a type variable here, so Gson reads values as plain objects: JSON numbers
        // become Double and nested objects become maps, whatever T the caller names.
        List<Map<String, T>> mapList = null;
        if (gson != null)
            mapList = gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        return mapList;
    }

    /**
     * json串转Map
     *
     * @param gsonString
     * @param <T>
     * @return
     */
    public static <T> Map<String, T> GsonToMaps(String gsonString) {
        // Works like GsonToListMaps for a single object, with the same loose value types.
        Map<String, T> map = null;
        if (gson != null)
            map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
        return map;
    }

    /**
     * 转成string
     *
     * @param obj
     * @return
     */
    public static String GsonToString(Object obj) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(obj);
        }
        return gsonString;
    }

    /**
     * json字符串转成bean
     *
     * @param gsonString
     * @param cls
     * @return
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * json数组
     *
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        // Unlike GsonToList(String), nothing is caught here: malformed JSON or a non-array root
        // throws to the caller.
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        JsonParser parser = new JsonParser();
        for (JsonElement elem : parser.parse(json).getAsJsonArray()) {
            list.add(gson.fromJson(elem, cls));
        }

        return list;
    }

}
