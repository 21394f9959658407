/*
 * Starts the store's union SDK with the app id from the settings under "app_id", passing the debug
 * flag through.
 */
package util;

import android.content.Context;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoUnionHelper {
    public static void initSdk(Context context, boolean debug) {
        VivoUnionSDK.initSdk(context, SettingSp.getInstance().getStringValue("app_id", "YOUR_APP_ID"), debug);
    }
}
