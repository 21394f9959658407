/*
 * Sets up process-wide services once, when the app process starts. The instance is stored for
 * getInstance, the union helper is initialised, and an ad configuration is built whose permission
 * switches and device values are answered from SettingSp. That configuration goes to VivoAdManager
 * together with a callback that only logs the result. attachBaseContext installs MultiDex before
 * onCreate runs.
 */
package com.AW.FillBlock;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;

import util.SettingSp;
import util.VivoUnionHelper;

public class AptApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null before the process has created the
     * application.
     */
    private static AptApplication mApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;


        VivoUnionHelper.initSdk(this,false);
        // The start time in milliseconds, logged under the same "SDKInit" tag as the callback,
        // lets the init duration be read from the log.
        Log.d("SDKInit","start:"+System.currentTimeMillis());
        // When "media_id" is absent, the literal placeholder default is passed as the media id.
        // Each controller method reads SettingSp each time it is called rather than capturing
        // values here.
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(SettingSp.getInstance().getStringValue("media_id", "YOUR_MEDIA_ID"))
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        // 设置是否允许使用设备位置信息
                        return SettingSp.getInstance().getBooleanValue("is_can_use_location", true);
                    }

                    @Override
                    public VLocation getLocation() {
                        try {
                            // Any exception while parsing, such as NumberFormatException for a
                            // stored value like "abc", is swallowed, and the method returns null
                            // instead of a location.
                            return new VLocation(
                                    Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lng", "568.35")),
                                    Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lat", "198.35"))
                            );
                        } catch (Exception ignored) {
                        }
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        // 设置是否允许使用设备标识码
                        return SettingSp.getInstance().getBooleanValue("is_can_use_phone_state", true);
                    }

                    // When "get_imei" is unset, the fixed default string is returned as the device
                    // identifier.
                    @Override
                    public String getImei() {
                        // 获取唯一设备号
                        return SettingSp.getInstance().getStringValue("get_imei", "129948456089");
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        // 设置是否允许使用Wi-Fi状态
                        return SettingSp.getInstance().getBooleanValue("is_can_use_wifi_state", true);
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        // 设置是否允许使用外部存储
                        return SettingSp.getInstance().getBooleanValue("is_can_use_write_external", true);
                    }
                })
                .build();

        // The outcome is reported only through this callback, and both branches just log; nothing
        // records success or failure for other code to check.
        VivoAdManager.getInstance().init(this, config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit","suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                Log.e("SDKInit","failed: "+vivoAdError.toString());
            }
        });
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load on older Android versions.
        MultiDex.install(this);
    }

    public static AptApplication getInstance() {
        return mApp;
    }
}
