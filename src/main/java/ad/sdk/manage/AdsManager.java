/*
 * Turns an ad request from the game, a type code plus a placement index, into a load on the
 * matching ad unit, and shows the unit as soon as it reports ready. adsInit has to run first,
 * because it adds the container that banner loads fill. Each request reads its position id from
 * the settings under "pos_id_<type>_<index>". Load failures only reach the log, and a verified
 * reward is handed back to the game activity.
 */
package ad.sdk.manage;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import util.SettingSp;

/** Shows the ads the engine asks for, by type code and placement index. */
public class AdsManager {
    /**
     * Type codes, which also form part of the settings key; ADS_VIDEO is the reward video, while
     * ADS_Full_VIDEO uses the interstitial unit in its video form.
     */
    public static final int ADS_BANNER = 1;
    public static final int ADS_PLAQUE = 2;
    public static final int ADS_VIDEO = 3;
    public static final int ADS_Full_VIDEO = 4;

    /**
     * Set by adsInit; a banner request needs it to be set before its ad reports ready.
     */
    private static FrameLayout bannerContainer;
    /**
     * The latest unit of each kind; each listener is built before the field is assigned and reads
     * the field only when the unit reports ready.
     */
    private static UnifiedVivoInterstitialAd plaqueAd;
    private static UnifiedVivoRewardVideoAd rewardAd;

    /**
     * Adds a wrap-content container at the bottom centre of the game activity's content; a second
     * call adds another container, and the field then points to that one.
     */
    public static void adsInit() {
        bannerContainer = new FrameLayout(UnityPlayerActivity.activity);
        UnityPlayerActivity.activity.addContentView(bannerContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public static void oppenBanner() {
        sendAds(ADS_BANNER, 0);
    }

    public static void oppenADS_PLAQUE() {
        sendAds(ADS_PLAQUE, 0);
    }

    public static void oppenADS_VIDEO() {
        sendAds(ADS_VIDEO, 0);
    }

    public static void oppenADS_Full_VIDEO() {
        sendAds(ADS_Full_VIDEO, 0);
    }

    /**
     * Builds the request from the stored position id, then starts the unit for the type. Example:
     * type 2 with index 1 reads "pos_id_2_1", and if that key is missing the fallback
     * "YOUR_POS_ID" is used. A type outside 1 to 4 matches no case, so nothing loads.
     */
    public static void sendAds(int type, int index) {
        Activity activity = UnityPlayerActivity.activity;
        AdParams params = new AdParams.Builder(SettingSp.getInstance()
                .getStringValue("pos_id_" + type + "_" + index, "YOUR_POS_ID")).build();
        switch (type) {
            case ADS_BANNER:
                new UnifiedVivoBannerAd(activity, params, new UnifiedVivoBannerAdListener() {
                    @Override
                    public void onAdReady(View adView) {
                        // Clearing first makes a repeat banner replace the old one instead of
                        // stacking beside it.
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(adView);
                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        loadFailed(error);
                    }
                }).loadAd();
                break;
            case ADS_PLAQUE:
            case ADS_Full_VIDEO:
                // The flag picks the video variant of both the load and the show.
                final boolean video = type == ADS_Full_VIDEO;
                plaqueAd = new UnifiedVivoInterstitialAd(activity, params, new UnifiedVivoInterstitialAdListener() {
                    @Override
                    public void onAdReady() {
                        if (video) plaqueAd.showVideoAd();
                        else plaqueAd.showAd();
                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        loadFailed(error);
                    }
                });
                if (video) plaqueAd.loadVideoAd();
                else plaqueAd.loadAd();
                break;
            case ADS_VIDEO:
                rewardAd = new UnifiedVivoRewardVideoAd(activity, params, new UnifiedVivoRewardVideoAdListener() {
                    @Override
                    public void onAdReady() {
                        rewardAd.showAd();
                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        loadFailed(error);
                    }

                    @Override
                    public void onRewardVerify() {
                        UnityPlayerActivity.callunity();
                    }
                });
                rewardAd.loadAd();
                break;
        }
    }

    /**
     * The caller gets no signal of the failure; only a log line under tag "AdsManager" records it.
     */
    private static void loadFailed(VivoAdError error) {
        Log.e("AdsManager", "load failed: " + error);
    }
}
