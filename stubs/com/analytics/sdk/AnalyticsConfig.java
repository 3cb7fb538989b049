// Stand-in for the analytics SDK, which no registry here serves. It sends nothing: it only keeps
// what the app hands it, so that a run can see it.
package com.analytics.sdk;

import android.content.Context;

public class AnalyticsConfig {
    public static Context context;
    public static String appKey;
    public static String channel;
    public static int deviceType;
    public static String pushSecret;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        AnalyticsConfig.context = context;
        AnalyticsConfig.appKey = appKey;
        AnalyticsConfig.channel = channel;
        AnalyticsConfig.deviceType = deviceType;
        AnalyticsConfig.pushSecret = pushSecret;
    }
}
