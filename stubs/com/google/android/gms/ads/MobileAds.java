// Stand-in for Google's Mobile Ads SDK (play-services-ads), an ad service not run here. It shows
// and fetches no ads: it only keeps what the app hands it, so that a run can see it.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static String applicationCode;

    /**
     * Context is unused, unlike in Google's SDK.
     */
    public static void initialize(Context context, String applicationCode) {
        MobileAds.applicationCode = applicationCode;
    }
}
