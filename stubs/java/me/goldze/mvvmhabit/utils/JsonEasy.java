// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.utils.JsonEasy (the library is not served);
// written from this app's callers. Reads one member of a JSON object as text, and turns a JSON array into
// a list. Missing members and input that is null or not the expected JSON give null / an empty list.
package me.goldze.mvvmhabit.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

public final class JsonEasy {

    private static final Gson GSON = new Gson();

    private JsonEasy() {
    }

    /**
     * The member's value as text: a string's own characters, a number or boolean as written, an
     * object or array as its JSON. Null when the member is absent or JSON null, or the input is not a
     * JSON object.
     */
    public static String getString(String json, String key) {
        JsonElement root = parse(json);
        if (root == null || !root.isJsonObject()) {
            return null;
        }
        return text(root.getAsJsonObject().get(key));
    }

    /**
     * The elements of a JSON array. For String.class each element is given as getString gives a
     * value (objects as their JSON); other classes are read by Gson.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(String jsonArray, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        JsonElement root = parse(jsonArray);
        if (root != null && root.isJsonArray()) {
            for (JsonElement element : root.getAsJsonArray()) {
                list.add(clazz == String.class ? (T) text(element) : GSON.fromJson(element, clazz));
            }
        }
        return list;
    }

    private static JsonElement parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, JsonElement.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (value.isJsonPrimitive()) {
            return value.getAsString();
        }
        return value.toString();
    }
}
