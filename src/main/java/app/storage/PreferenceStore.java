package app.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 应用偏好存储
 *
 * The app's one key-value store over SharedPreferences: the session cookie ("cookie", a Set of
 * "JSESSIONID=..." values) and the screen flags ("show_privacy", "check_lock_screen",
 * "check_background", "phone"). AppModule calls init before any read or write.
 */
public final class PreferenceStore {

    private static SharedPreferences preferences;

    private PreferenceStore() {
    }

    public static void init(Application application) {
        preferences = application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Boolean, Integer, Long, Float or Set of Strings under key. Any other value
     * is stored as its toString().
     */
    @SuppressWarnings("unchecked")
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * The value stored under key, of whatever type it was put with, or null.
     */
    public static Object get(String key) {
        return preferences.getAll().get(key);
    }

    public static String getString(String key) {
        return preferences.getString(key, null);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
