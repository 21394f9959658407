// Stand-in for the ad SDK's init: asks the privacy controller, logs what it would report
// (tag "VivoAdManager"), and succeeds when a media id is given.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Context context, VAdConfig config, VInitCallback callback) {
        VCustomController c = config.getCustomController();
        Log.d("VivoAdManager", "location " + (c.isCanUseLocation() ? c.getLocation() : "not allowed"));
        Log.d("VivoAdManager", "imei " + (c.isCanUsePhoneState() ? c.getImei() : "not allowed"));
        String mediaId = config.getMediaId();
        if (mediaId == null || mediaId.isEmpty()) callback.failed(new VivoAdError(401, "media id is empty"));
        else callback.suceess();
    }
}
