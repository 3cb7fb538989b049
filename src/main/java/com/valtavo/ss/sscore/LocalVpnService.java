/*
 * Exposes one static, process-wide flag, false at start, that other code reads and assigns
 * directly.
 */
package com.valtavo.ss.sscore;

public class LocalVpnService {
    /**
     * Whether the VPN is meant to keep running. Cleared when the app goes to the background with
     * VpnSettings.stopInBackground set.
     */
    public static boolean isRunning = false;
}
