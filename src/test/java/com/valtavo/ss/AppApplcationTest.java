/*
 * Robolectric tests of the app's Application subclass, which is created before each test. They
 * check that start-up keeps the application context in a static field and hands keys to the
 * analytics, Bmob and ads SDKs. They also check that isRunning is cleared only when the last
 * started activity stops while stopInBackground is set. Both flags are static and shared across
 * tests, so the @After method restores their defaults.
 */
package com.valtavo.ss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import cn.bmob.v3.Bmob;

import com.freevpn.supervpn.greenvpn3.R;
import com.google.android.gms.ads.MobileAds;
import com.umeng.commonsdk.UMConfigure;
import com.valtavo.ss.sscore.LocalVpnService;
import com.valtavo.ss.sscore.VpnSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppApplcationTest {
    /**
     * Without this reset, a test that leaves isRunning true would make a later test pass or fail
     * depending on run order.
     */
    @After
    public void resetSettings() {
        VpnSettings.stopInBackground = false;
        LocalVpnService.isRunning = false;
    }

    @Test
    public void startKeepsContextAndInitializesServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplcation);
        assertSame(app.getApplicationContext(), AppApplcation.appContext);
        assertEquals("YOUR_ANALYTICS_APP_KEY", UMConfigure.sAppkey);
        assertEquals("YOUR_BMOB_APP_ID", Bmob.applicationId);
        assertEquals(app.getString(R.string.admob_app_id), MobileAds.applicationCode);
    }

    @Test
    public void lastStoppedActivityStopsVpnWhenStopInBackgroundSet() {
        VpnSettings.stopInBackground = true;
        LocalVpnService.isRunning = true;
        // setup() takes the activity through create, start and resume; stop() then leaves no
        // started activity.
        Robolectric.buildActivity(Activity.class).setup().stop();
        assertFalse(LocalVpnService.isRunning);
    }

    @Test
    public void vpnKeepsRunningInBackgroundWhenStopInBackgroundUnset() {
        // stopInBackground stays at its false default here.
        LocalVpnService.isRunning = true;
        Robolectric.buildActivity(Activity.class).setup().stop();
        assertTrue(LocalVpnService.isRunning);
    }

    @Test
    public void stoppingOneOfTwoStartedActivitiesKeepsVpn() {
        VpnSettings.stopInBackground = true;
        LocalVpnService.isRunning = true;
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The second activity is still started, so the app still counts as visible and the flag
        // stays set.
        first.stop();
        assertTrue(LocalVpnService.isRunning);
        second.stop();
        assertFalse(LocalVpnService.isRunning);
    }
}
