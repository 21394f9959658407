/*
 * Tests the launch screen. An overlay with agree and exit buttons and agreement links appears 100
 * ms after start. Agreeing removes the overlay and opens the game screen 3000 ms later. The
 * screen's helpers that read asset text are also tested.
 */
package com.AW.FillBlock;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jq.gxqdmx.vivo.R;

import java.io.ByteArrayInputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    /**
     * Moves the main looper's clock forward so that posts delayed up to that time run.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Waits the 100 ms the overlay needs before it is added.
     */
    private static loadingActivity start() {
        loadingActivity a = Robolectric.buildActivity(loadingActivity.class).setup().get();
        idleFor(100);
        return a;
    }

    @Test
    public void overlayAppearsAfter100ms() {
        loadingActivity a = Robolectric.buildActivity(loadingActivity.class).setup().get();
        assertNull(a.findViewById(R.id.qued));
        idleFor(100);
        assertTrue(a.findViewById(R.id.exit).hasOnClickListeners());
    }

    private static void assertAgreement(int button, String title, String line) {
        start().findViewById(button).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(title, ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        // Requiring the newline after the line checks a whole line rather than a fragment of one.
        assertTrue(((TextView) d.findViewById(R.id.tv_content)).getText().toString().contains(line + "\n"));
    }

    @Test
    public void userAgreementDialog() {
        assertAgreement(R.id.tv_yinsi2, "用户服务协议", "本游戏免费提供，游戏中会展示广告。");
    }

    @Test
    public void privacyPolicyDialog() {
        assertAgreement(R.id.tv_xieyi1, "隐私政策", "您可以随时退出游戏并卸载。");
    }

    @Test
    public void appRunsFromLauncherThroughAgreeToGameScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher entry in the manifest must resolve to the launch screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(loadingActivity.class.getName(), launch.getComponent().getClassName());
        loadingActivity a = Robolectric.buildActivity(loadingActivity.class, launch).setup().get();
        idleFor(100);
        a.findViewById(R.id.qued).performClick();
        assertNull(a.findViewById(R.id.qued));
        // The game screen starts exactly 3000 ms after agreeing: not at 2999 ms, but at 3000 ms.
        idleFor(2999);
        assertNull(shadowOf(a).getNextStartedActivity());
        idleFor(1);
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();
        // Creating the game screen sets the static activity field that the ad and analytics code
        // read.
        assertSame(UnityPlayerActivity.activity, game);
    }

    @Test
    public void assetTextReading() {
        // Line endings are normalised: "a\r\nb" gives "a\nb\n", with every line, including the
        // last, ending in a newline.
        assertEquals("a\nb\n", loadingActivity.getString(new ByteArrayInputStream("a\r\nb".getBytes(UTF_8))));
        loadingActivity a = start();
        // The asset manager's reference count, which an open asset stream raises; equal counts
        // before and after show that initAssets closes what it opens.
        int openAssets = ReflectionHelpers.getField(a.getAssets(), "mNumRefs");
        a.initAssets("yszc.txt");
        assertEquals(openAssets, (int) ReflectionHelpers.getField(a.getAssets(), "mNumRefs"));
        // A missing asset gives null, not an exception.
        assertNull(a.initAssets("missing.txt"));
    }
}
