/* Stand-in for MoPub's reward for a completed rewarded video. */
package com.mopub.common;

public class MoPubReward {
}
