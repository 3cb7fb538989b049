/*
 * One static option flag, off by default, changed by direct assignment.
 */
package com.valtavo.ss.sscore;

public class VpnSettings {
    /**
     * When set, the VPN stops once no activity of the app is visible.
     */
    public static boolean stopInBackground = false;
}
