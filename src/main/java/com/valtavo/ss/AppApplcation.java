/*
 * Sets up the application when the process starts. It stores a static application context and
 * initializes the analytics, backend and ads SDKs. It then installs a lifecycle listener that
 * counts started activities. When that count falls back to zero and VpnSettings.stopInBackground
 * is set, it clears the shared LocalVpnService.isRunning flag.
 */
package com.valtavo.ss;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.bmob.v3.Bmob;

import com.freevpn.supervpn.greenvpn3.R;
import com.google.android.gms.ads.MobileAds;
import com.umeng.commonsdk.UMConfigure;
import com.valtavo.ss.sscore.LocalVpnService;
import com.valtavo.ss.sscore.VpnSettings;

public class AppApplcation extends Application {
    /**
     * Assigned once in onCreate and null before that.
     */
    public static Context appContext;
    /**
     * Number of activities between onStart and onStop, so zero means no activity is visible.
     */
    public int activityCount = 0;

    // Counts started activities to detect when the app moves to the foreground or background.
    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            // Switching between two activities never reaches zero, because the new activity starts
            // (count 1 to 2) before the old one stops (2 to 1). Zero is reached only when the last
            // visible activity stops.
            public void onActivityStarted(Activity activity) {
                if (AppApplcation.this.activityCount == 0) {
                    Log.i("service", "切到前台");
                }
                AppApplcation.this.activityCount++;
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
                AppApplcation.this.activityCount--;
                if (AppApplcation.this.activityCount == 0) {
                    if (VpnSettings.stopInBackground) {
                        LocalVpnService.isRunning = false;
                    }
                    Log.i("service", "切到后台");
                }
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        UMConfigure.init(this, "YOUR_ANALYTICS_APP_KEY", "Google", UMConfigure.DEVICE_TYPE_PHONE, null);
        Bmob.initialize(this, "YOUR_BMOB_APP_ID");
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        registerActivityCallbacks();
    }
}
