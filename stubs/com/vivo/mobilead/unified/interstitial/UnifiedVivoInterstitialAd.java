// Stand-in for the ad SDK's interstitial unit, image and video.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd extends StubAd<UnifiedVivoInterstitialAdListener> {
    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        VivoAdError error = loadError();
        if (error != null) listener.onAdFailed(error);
        else listener.onAdReady();
    }

    /**
     * The same as loadAd in this stub, unlike the SDK, which loads a video ad.
     */
    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        show("插屏广告");
    }

    public void showVideoAd() {
        show("视频广告");
    }
}
