/* Stand-in for i-mobile's failure reasons: the ad server stand-in fails only for want of a network. */
package jp.co.imobile.sdkads.android;

public enum FailNotificationReason {
    NETWORK_NOT_READY
}
