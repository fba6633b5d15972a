/*
 * Builds two Gson instances once, when the class loads: one writes null fields and one leaves them
 * out, and toJson picks between them by its flag. Both map field names to lower case with
 * underscores and leave HTML characters unescaped. fromJson always parses with the null-writing
 * instance.
 */
package app.gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonUtils {

    /**
     * This is declared before the static block so that it already exists when that block calls
     * createGson; placed after the block, it would still be null there.
     */
    public static final JsonUtils instance = new JsonUtils();
    private static Gson gson;
    private static Gson gsonNoNulls;

    static {
        gson = instance.createGson(true);
        gsonNoNulls = instance.createGson(false);
    }

    private JsonUtils()
    {
    }

    // Kotlin default-argument bridge for toJson: serializeNulls defaults to true
    public static String toJson$default(JsonUtils jsonUtils, Object object, boolean serializeNulls, int mask, Object marker)
    {
        // When bit value 2 of the mask is set, the passed flag is ignored and true is used.
        return jsonUtils.toJson(object, (mask & 2) != 0 ? true : serializeNulls);
    }

    public final Gson getGson()
    {
        return gson;
    }

    public final Gson createGson(boolean serializeNulls)
    {
        GsonBuilder builder = new GsonBuilder();

        // For example, a field named imageUrl is written and read as image_url.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        builder.disableHtmlEscaping();

        if (serializeNulls) {
            builder.serializeNulls();
        }

        Gson gson = builder.create();
        return gson;
    }

    public static <V> V fromJson(String json, Class<V> typeOvValue)
    {
        return gson.fromJson(json, typeOvValue);
    }

    public static String toJson(Object object, boolean serializeNulls)
    {
        String str = serializeNulls ? gson.toJson(object) : gsonNoNulls.toJson(
                object
        );
        return str;
    }
}
