/*
 * Adds a MoPub banner on top of the video-ad chain. The banner view is created only once the MoPub
 * SDK reports it has initialised; it is then put in the container that onCreate adds, and loaded.
 * Until then the field stays null, and onDestroy releases the banner only if it exists.
 */
package jp.seltabex.OldFart;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mopub.mobileads.MoPubView;

public class BannerAdActivity extends VideoAdActivity {

    private MoPubView mMoPubBannerAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The banner container sits at the bottom centre and stays hidden until showAd.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = (Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        // bannerAdLayout is static across the chain, so each new activity replaces the previous
        // container.
        bannerAdLayout = new FrameLayout(me);
        me.addContentView(bannerAdLayout, layoutParams);

        bannerAdLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {

        // The banner is null if MoPub never finished initialising before the activity was
        // destroyed.
        if(mMoPubBannerAd != null) {
            mMoPubBannerAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void didMoPubSDKInitialized() {

        super.didMoPubSDKInitialized();

        //
        // MoPubバナー広告
        //
        mMoPubBannerAd = new MoPubView(this);
        mMoPubBannerAd.setAdUnitId(MOPUB_AD_BANNER_UNIT_ID);
        bannerAdLayout.addView(mMoPubBannerAd);
        mMoPubBannerAd.loadAd();
    }
}
