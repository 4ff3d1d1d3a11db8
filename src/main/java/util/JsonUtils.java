/*
 * Gives the app one shared Gson through an instance created eagerly; toJson serialises any object
 * with Gson's default settings.
 */
package util;

import com.google.gson.Gson;

/** The app's shared Gson. */
public final class JsonUtils {
    private static final JsonUtils instance = new JsonUtils();

    public final Gson gson = new Gson();

    private JsonUtils() {
    }

    public static JsonUtils getInstance() {
        return instance;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
