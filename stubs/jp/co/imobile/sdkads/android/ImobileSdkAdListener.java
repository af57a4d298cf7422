/* Stand-in for i-mobile's spot listener: each callback does nothing unless overridden. */
package jp.co.imobile.sdkads.android;

public abstract class ImobileSdkAdListener {
    public void onAdReadyCompleted() {}
    public void onFailed(FailNotificationReason reason) {}
    public void onAdCliclkCompleted() {}
}
