/* Stand-in for the nend SDK's video ad client errors. */
package net.nend.android.internal.utilities.video;

public enum NendVideoAdClientError {
    NETWORK_IS_NOT_ACTIVE
}
