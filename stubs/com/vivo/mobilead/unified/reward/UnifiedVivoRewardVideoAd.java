// Stand-in for the ad SDK's reward video unit: the reward is verified when its dialog closes.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoRewardVideoAd extends StubAd<UnifiedVivoRewardVideoAdListener> {
    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        VivoAdError error = loadError();
        if (error != null) listener.onAdFailed(error);
        else listener.onAdReady();
    }

    public void showAd() {
        show("激励视频广告").setOnDismissListener(d -> listener.onRewardVerify());
    }
}
