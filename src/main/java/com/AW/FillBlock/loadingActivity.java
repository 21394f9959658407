/*
 * Shows a splash layout, then after 100 ms lays a consent panel over it with buttons for the user
 * agreement, the privacy policy, exit and agree. The agreement texts are read from assets as UTF-8
 * and shown in 800 by 800 dialogs. Agreeing removes the panel and, 3000 ms later, starts
 * UnityPlayerActivity and finishes this activity; exit finishes it and ends the process. The
 * static activity and overlayView fields let the static methods and click listeners reach the
 * current instance and panel.
 */
package com.AW.FillBlock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jq.gxqdmx.vivo.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class loadingActivity extends Activity {

    /**
     * Set in onCreate and read when showActivity's delayed task actually runs, so it targets
     * whichever instance was created last.
     */
    public static loadingActivity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.splashactivity);

        // Posting to the main looper with a 100 ms delay lets the splash layout appear on its own
        // before the panel is added.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                 showProgressView();
            }
        }, 100);


    }

    public static void showActivity(){
        // A Handler with no Looper argument uses the calling thread's looper; the agree listener
        // calls this on the main thread, so the task runs there after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(loadingActivity.activity, UnityPlayerActivity.class);
                loadingActivity.activity.startActivity(intent);
                loadingActivity.activity.finish();
            }
        }, 3000);

    }

    public static View overlayView;
    public void showProgressView(){

        // The panel wraps its content and is centred, and addContentView layers it over the splash
        // layout instead of replacing it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        overlayView = View.inflate(activity, R.layout.showlogo, null);

         activity.addContentView(overlayView, layoutParams);


        // The button with id tv_yinsi2 opens the user agreement (showyhxy), and tv_xieyi1 opens
        // the privacy policy (showyszc).
        Button userAgreement = overlayView.findViewById(R.id.tv_yinsi2);
        userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showyhxy();
            }
        });
        Button privacyPolicy = overlayView.findViewById(R.id.tv_xieyi1);
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showyszc();
            }
        });
        Button exit = overlayView.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After finish, System.exit(0) ends the whole process at once rather than only
                // closing this activity.
                loadingActivity.activity.finish();
                System.exit(0);
            }
        });
        Button agree = overlayView.findViewById(R.id.qued);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // android.R.id.content is the container that addContentView added the panel to, so
                // removing it there takes the panel off the screen.
                ViewGroup rootView = activity.findViewById(android.R.id.content);
                rootView.removeView(overlayView);
                showActivity();
            }
        });
    }



    public void showyszc(){

        // initAssets returns null when the asset cannot be opened, and the dialog then shows empty
        // text.
        String yinSiZhengCe = initAssets("yszc.txt");

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView title = dialogView.findViewById(R.id.tv_title);
        title.setText("隐私政策");

        TextView content = dialogView.findViewById(R.id.tv_content);
        content.setText(yinSiZhengCe);

        AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogView).show();
        //重新设置dialog大小
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();

        attributes.width = 800;
        attributes.height = 800;
        dialog.getWindow().setAttributes(attributes);
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void showyhxy(){
        String yongHuXieYi = initAssets("yhsyxy.txt");

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView title = dialogView.findViewById(R.id.tv_title);
        title.setText("用户服务协议");
        TextView content = dialogView.findViewById(R.id.tv_content);
        content.setText(yongHuXieYi);

        AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogView).show();
        //重新设置dialog大小
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();

        attributes.width = 800;
        attributes.height = 800;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 读取assets中的文本文件
     */
    public  String initAssets(String fileName) {
        // Stays null when opening the asset throws an IOException.
        String result = null;
        try {
            InputStream in = getAssets().open(fileName);
            result = getString(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // readLine strips each line ending, and a "\n" is appended after every line, so "a\r\nb"
        // becomes "a\nb\n" and an empty stream yields "".
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }



}
