/*
 * Wraps the analytics SDK: init reads its app key from the settings under "umeng_app_key" and
 * passes the channel "vivo", and onResume and onPause forward the game activity's lifecycle to it.
 */
package com.AW.FillBlock;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import util.SettingSp;

public class UMengSDK {
    public static void init() {
        UMConfigure.init(UnityPlayerActivity.activity,
                SettingSp.getInstance().getStringValue("umeng_app_key", "YOUR_UMENG_KEY"),
                "vivo", UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static void onResume() {
        MobclickAgent.onResume(UnityPlayerActivity.activity);
    }

    public static void onPause() {
        MobclickAgent.onPause(UnityPlayerActivity.activity);
    }
}
