/*
 * Reads app settings from the application's "setting" preferences, fetching them again on every
 * call so that writes made since are seen; a missing key gives the caller's default.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.AW.FillBlock.AptApplication;

/** The app's settings, read from its SharedPreferences at each call. */
public class SettingSp {
    /**
     * Eagerly made single instance, which holds no state of its own.
     */
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return AptApplication.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
