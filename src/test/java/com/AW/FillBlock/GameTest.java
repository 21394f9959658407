/*
 * Robolectric tests of the app as a whole, driven through the application and the game activity.
 * Each test writes settings into the same "setting" preferences that SettingSp reads. It then
 * checks the results through log lines by tag and through the latest alert dialog, which is how
 * ads appear here. The application's startup is expected to have initialised the ad SDK already.
 */
package com.AW.FillBlock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ad.sdk.manage.AdsManager;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The cast holds only if the manifest names AptApplication as the application class.
     */
    private final AptApplication app = (AptApplication) RuntimeEnvironment.getApplication();

    /**
     * commit writes before it returns, so the next SettingSp read sees the value.
     */
    private void set(String key, String value) {
        app.getSharedPreferences("setting", 0).edit().putString(key, value).commit();
    }

    /**
     * Returns the last n messages for a tag, oldest first; if fewer than n were logged, subList
     * throws.
     */
    private static List<String> lastLogs(String tag, int n) {
        List<String> l = ShadowLog.getLogsForTag(tag).stream().map(e -> e.msg).collect(Collectors.toList());
        return l.subList(l.size() - n, l.size());
    }

    private static UnityPlayerActivity game() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /**
     * Runs pending main-thread work first, so that a dialog posted by an ad callback is up.
     * Returns its title and message joined by a space, for example "插屏广告 p21", or null when no
     * dialog is showing.
     */
    private static String shownAd() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null || !d.isShowing() ? null : shadowOf(d).getTitle() + " " + shadowOf(d).getMessage();
    }

    @Test
    public void appStartInitsAdSdk() {
        assertEquals(List.of("suceess"), lastLogs("SDKInit", 1));
        set("media_id", "");
        // Running onCreate again re-runs SDK init with the now empty media id, which fails with
        // code 401.
        app.onCreate();
        assertEquals(List.of("failed: VivoAdError{code=401, msg=media id is empty}"), lastLogs("SDKInit", 1));
    }

    @Test
    public void privacyControllerFollowsSettings() {
        set("get_location_lng", "1.5");
        set("get_location_lat", "2.5");
        set("get_imei", "42");
        app.onCreate();
        assertEquals(List.of("location 1.5,2.5", "imei 42"), lastLogs("VivoAdManager", 2));
        set("get_location_lat", "north");
        app.getSharedPreferences("setting", 0).edit().putBoolean("is_can_use_phone_state", false).commit();
        // A latitude that is not a number leaves no location at all, and turning phone state off
        // keeps the imei from being reported.
        app.onCreate();
        assertEquals(List.of("location null", "imei not allowed"), lastLogs("VivoAdManager", 2));
    }

    @Test
    public void gameScreenHoldsEngineAndForwardsPauseResume() {
        ActivityController<UnityPlayerActivity> c = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // The engine view is the first child of the content frame; the banner container comes
        // after it.
        assertTrue(((ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        c.pause().resume();
        assertEquals(List.of("pause", "resume"), lastLogs("Unity", 2));
    }

    @Test
    public void backAsksToExitAndCancelStays() {
        UnityPlayerActivity a = game();
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // Cancel dismisses the dialog, so shownAd finds nothing showing.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(shownAd());
        assertFalse(a.isFinishing());
    }

    @Test
    public void showBannerFillsItsContainer() {
        UnityPlayerActivity a = game();
        a.showBanner();
        // The second banner replaces the first, so the container checked below ends with one
        // child.
        a.showBanner();
        shownAd();
        ViewGroup box = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(1);
        assertEquals(1, box.getChildCount());
        assertEquals("广告", ((TextView) box.getChildAt(0)).getText().toString());
    }

    @Test
    public void showChapShowsInterstitial() {
        game().showChap(0);
        assertEquals("插屏广告 YOUR_POS_ID", shownAd());
    }

    @Test
    public void showFullAdsShowsVideo() {
        game().showFullAds();
        assertEquals("视频广告 YOUR_POS_ID", shownAd());
    }

    @Test
    public void rewardReachesEngineWhenClosed() {
        game().showReward("x");
        assertEquals("激励视频广告 YOUR_POS_ID", shownAd());
        // Closing the dialog verifies the reward, and the engine message carries the argument
        // given to showReward.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(shownAd());
        assertEquals(List.of("UnitySendMessage UI callAddLiftCount x"), lastLogs("Unity", 1));
    }

    @Test
    public void showAdsUsesPositionOfTypeAndIndex() {
        set("pos_id_2_1", "p21");
        game().showAds(AdsManager.ADS_PLAQUE, 1);
        assertEquals("插屏广告 p21", shownAd());
    }

    @Test
    public void onQuitFinishesThenShowsCurrentAd() {
        UnityPlayerActivity a = game();
        UnityPlayerActivity.AdsType = AdsManager.ADS_Full_VIDEO;
        UnityPlayerActivity.AdsIndex = 0;
        // onQuit reads the static AdsType and AdsIndex set above to choose the ad.
        a.onQuit(0);
        assertEquals("视频广告 YOUR_POS_ID", shownAd());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyPositionLogsFailureAndShowsNothing() {
        set("pos_id_2_0", "");
        game().showChap(0);
        assertNull(shownAd());
        // An empty position id fails the load; the failure is only logged and no dialog appears.
        assertEquals(List.of("load failed: VivoAdError{code=402, msg=position id is empty}"), lastLogs("AdsManager", 1));
    }
}
