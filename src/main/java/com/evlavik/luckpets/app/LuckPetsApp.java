/*
 * Android application entry point that sets up shared app state and several third-party SDKs once,
 * when the process starts. onCreate publishes this instance through LuckPetsContext and sets the
 * screen-adaptation mode. It then initializes preferences, region data, the user manager, image
 * upload, push, two chat SDKs and crash reporting. The only ordering between these steps is the
 * call order in onCreate.
 */
package com.evlavik.luckpets.app;

import android.app.Application;

import com.jxccp.im.chat.manager.JXImManager;
import com.evlavik.luckpets.BuildConfig;
import com.evlavik.luckpets.config.LuckPetsContext;
import com.evlavik.luckpets.manager.LuckPetsRegionManager;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.oss.UploadPic;
import com.evlavik.luckpets.receiver.PushReceiver;
import com.evlavik.luckpets.utils.SPUtil;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.imkit.RongIM;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import me.jessyan.autosize.AutoSizeConfig;

public class LuckPetsApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first in onCreate, so the static context is already assigned before any of the
        // later init calls run.
        LuckPetsContext.context = this;
        AutoSizeConfig.getInstance().setBaseOnWidth(false);  //设置适配方式是高度还是宽度
        AutoSizeConfig.getInstance().setUseDeviceSize(true); //设置使用设备的实际尺寸做适配
        //初始化操作
        SPUtil.init(this);
        LuckPetsRegionManager.getInstance().init();

        initConfig();
        UploadPic.init(); //初始化oss

        initPush();
        initConversation();
        initIM();
        initBugly();
    }

    private void initBugly() {
        // 启动Bugly
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", BuildConfig.IS_BUGLY_DEBUG);
    }

    private void initIM() {
        // 设置推送配置
        RongPushClient.setPushConfig(new PushConfig.Builder().build());
        //初始化融云SDK
        RongIM.init(this, "RONG_APP_KEY");
    }

    /**
     * 初始化单聊SDK
     */
    private void initConversation() {
        JXImManager.getInstance().init(getApplicationContext(), "JX_APP_KEY");
        // Debug mode is switched off right after init, on the same singleton.
        JXImManager.getInstance().setDebugMode(false);
    }

    private void initPush() {
        // 设置mob推送
        MobSDK.init(this);
        MobPush.addPushReceiver(new PushReceiver());
    }

    private void initConfig() {
        // Currently the only step in the config phase, and it runs before the OSS, push and chat
        // setup.
        LuckPetsUserManager.getInstance().init();

    }
}
