/* Stand-in for MoPub's error codes: the ad server stand-in fails only for want of a network. */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_CONNECTION
}
