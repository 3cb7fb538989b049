// Stand-in for Bmob's cloud backend SDK, whose served build needs its Android native library. It
// reaches no server: it only keeps what the app hands it, so that a run can see it.
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    public static String applicationId;

    /**
     * Context is unused, unlike in Bmob's SDK.
     */
    public static void initialize(Context context, String applicationId) {
        Bmob.applicationId = applicationId;
    }
}
