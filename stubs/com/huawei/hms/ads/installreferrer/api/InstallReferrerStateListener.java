/*
 * Stand-in for Huawei HMS's install-referrer listener (not served here; the Branch SDK links to it).
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
