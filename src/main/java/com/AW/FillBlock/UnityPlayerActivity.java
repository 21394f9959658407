/*
 * Hosts the Unity player as the whole content view and bridges Unity script calls to ad display
 * and game exit. The public instance methods post a message code to a static Handler, and
 * handleMessage turns each code into an AdsManager call. Static fields (activity, AdsType,
 * AdsIndex, callStr) carry state between a request, the handler and later callbacks, so onCreate
 * must run before any of them are used. Lifecycle, configuration and input events are forwarded to
 * the UnityPlayer, and Back opens the SDK exit dialog.
 */
package com.AW.FillBlock;

import ad.sdk.manage.AdsManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;
    /**
     * Set in onCreate; exits, gameexit and the exit callback dereference it, so they throw if
     * called before any instance is created.
     */
    public static UnityPlayerActivity activity;


    /**
     * Both stay -1 until showAds sets them; only message 100 or 101 reads them.
     */
    public static int AdsType = -1;
    public static int AdsIndex = -1;

    public static int showChapS = 60000;

    /**
     * Holds the last argument passed to showReward; callunity forwards it, and it is null if
     * showReward was never called.
     */
    public static String callStr;
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.RGBX_8888);

        // The UnityPlayer is the entire content view; requestFocus makes it the target of key
        // input.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        activity = this;

        //初始化广告
        AdsManager.adsInit();

        //友盟初始化
       UMengSDK.init();
    }

    public static void onshowbanner(){
    	AdsManager.oppenBanner();
    }

     public static void onshowChap(){
    	AdsManager.oppenADS_PLAQUE();
    }

     public static void onshowReward(){
    	AdsManager.oppenADS_VIDEO();
    }

     public static View SplaShView;
     public void SplaSh(){

     }

     public static void onshowFullVideo(){
         AdsManager.oppenADS_Full_VIDEO();
     }

  //=========================unity call java===================
    //按类型和序号显示广告
    public int showAds(int type,int id){
        // The type and id go into static fields rather than the message, so two calls made before
        // the handler runs leave only the second pair. For example, showAds(1,2) then showAds(3,4)
        // both send ads with 3 and 4. Always returns 0.
        Message msg = new Message();
        msg.what = 101;
        UnityPlayerActivity.AdsType = type;
        UnityPlayerActivity.AdsIndex = id;
        mHandler.sendMessage(msg);
        return 0;
    }

    /**
     * The id argument is ignored; message 100 finishes the activity and then also sends an ad.
     */
    public String onQuit(int id){
        Message msg = new Message();
        msg.what = 100;
        mHandler.sendMessage(msg);
        return "";
    }

    public  void showBanner(){
        Message msg = new Message();
        msg.what = 105;
        mHandler.sendMessage(msg);
    }

    /**
     * The time argument is ignored.
     */
    public String showChap(int time){
        Message msg = new Message();
        msg.what = 106;
        mHandler.sendMessage(msg);
        return "";
    }
    public String showReward(String function){
        Message msg = new Message();
        msg.what = 107;
        mHandler.sendMessage(msg);
        // callStr is stored for callunity, not for the handler, which does not read it for code
        // 107.
        UnityPlayerActivity.callStr = function;
        return "";
    }

    public void showFullAds(){
        Message msg = new Message();
        msg.what = 108;
        mHandler.sendMessage(msg);
    }
    public static void callunity(){
        // Calls method "callAddLiftCount" on the Unity GameObject "UI", passing callStr as the
        // string argument.
        UnityPlayer.UnitySendMessage("UI", "callAddLiftCount", callStr);
    }

    public static void exits(){
        activity.finish();
    }


    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 100:
                    UnityPlayerActivity.exits();
                    // falls through to show an ad

                case 101:
                    // When reached by falling through from 100, this uses whatever AdsType and
                    // AdsIndex were last stored, or -1 and -1 if showAds never ran.
                    AdsManager.sendAds(AdsType,AdsIndex);
                    break;

                case 102:
                    AdsManager.oppenADS_Full_VIDEO();
                    break;

                case 105:
                    UnityPlayerActivity.onshowbanner();
                    break;
                case 106://插屏
                    UnityPlayerActivity.onshowChap();
                    break;
                case 107:
                    UnityPlayerActivity.onshowReward();
                    break;
                case 108:
                    UnityPlayerActivity.onshowFullVideo();
                    break;

            }
        }

    };

    @Override protected void onNewIntent(Intent intent)
    {
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
    }

    @Override protected void onDestroy ()
    {
        // The Unity player is shut down before the activity's own teardown.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();


       UMengSDK.onPause();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();


        UMengSDK.onResume();
    }


    public static void gameexit(){
        // Confirming finishes the activity and ends the process; cancelling does nothing, so the
        // game keeps running.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                activity.finish();
                System.exit(0);
            }

            @Override
            public void onExitCancel() {
            }
        });
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown, so leaving the game happens only through the exit
        // dialog's confirm callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            gameexit();
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go straight to Unity; the rest take normal dispatch, which ends
        // in the onKeyDown and onKeyUp overrides.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    /**
     * Key-up, touch and generic motion events are all handed to Unity, and its return value
     * reports whether the event was consumed.
     */
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(MotionEvent event)          { return mUnityPlayer.injectEvent(event); }
    /*API12*/ public boolean onGenericMotionEvent(MotionEvent event)  { return mUnityPlayer.injectEvent(event); }



}
