// Stand-in for the ad SDK's banner unit: a solid bar with the word 广告.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd extends StubAd<UnifiedVivoBannerAdListener> {
    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        VivoAdError error = loadError();
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        TextView bar = new TextView(activity);
        bar.setText("广告");
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(0xFF000000);
        bar.setBackgroundColor(0xFFFFC107);
        bar.setPadding(200, 30, 200, 30);
        listener.onAdReady(bar);
    }
}
