/*
 * Puts four rectangle ad slots (ending, loading, splash and pause) over the activity's content and
 * fills each one through a fallback chain of ad networks. onCreate builds four hidden FrameLayout
 * containers and then requests Google for every slot. When Google fails a slot, the slot goes to
 * Nend, and when Nend fails it, the slot goes to i-mobile, where the chain stops. A Facebook path
 * also hands failed slots to Nend. Per-slot, per-network flags stop any slot from being requested
 * twice from one network, and a static flag records whether the splash slot got an ad;
 * getCanAdRectSplashShow exposes it.
 */
package jp.seltabex.OldFart;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.List;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;

import net.nend.android.NendAdListener;
import net.nend.android.NendAdView;

/**
 *
 * このderived classを利用して広告表示。RectAdActivityはSplashAdActivityを継承
 */
public class RectAdActivity extends SplashAdActivity {
    private static final String TAG = "RectAdActivity";
    private static final int MP = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * These flags belong to this instance, as its containers do. Each is set true before its
     * request starts, so each slot is requested at most once per network per activity.
     */
    private boolean mShowRectAdEndingNend = false;
    private boolean mShowRectAdEndingImobile = false;
    private boolean mShowRectAdEndingGoogle = false;
    private boolean mShowRectAdEndingFacebook = false;

    /**
     * Loading-slot flags. Like the ending flags, each one is tested and set by its show method and
     * is never reset within the instance.
     */
    private boolean mShowRectAdLoadingNend = false;
    private boolean mShowRectAdLoadingImobile = false;
    private boolean mShowRectAdLoadingGoogle = false;
    private boolean mShowRectAdLoadingFacebook = false;

    /**
     * There is no Facebook splash flag because the Facebook path requests only the ending, loading
     * and pause slots.
     */
    private boolean mShowRectAdSplashNend = false;
    private boolean mShowRectAdSplashImobile = false;
    private boolean mShowRectAdSplashGoogle = false;

    private boolean mShowRectAdPauseNend = false;
    private boolean mShowRectAdPauseImobile = false;
    private boolean mShowRectAdPauseGoogle = false;
    private boolean mShowRectAdPauseFacebook = false;

    private static AdView mFacebookRectAdEnding = null;
    private static AdView mFacebookRectAdLoading = null;
    private static AdView mFacebookRectAdPause = null;

    /**
     * Any network's splash slot sets this true once it receives an ad. onCreate sets it back to
     * false, as a new activity's splash container starts empty.
     */
    private static boolean mCanAdRectSplashShow = false;

    /**
     * Holds every Google view that showRectAdGoogle creates, so that onDestroy can destroy them
     * all. The list belongs to the instance and only grows, to at most four views, one per slot,
     * because of the flags.
     */
    private final List<com.google.android.gms.ads.AdView> mGoogleRectAds =
            new ArrayList<com.google.android.gms.ads.AdView>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        mCanAdRectSplashShow = false;
        // The containers must exist before any request, because each show method adds its ad view
        // into one of these fields. Google is the only network started here; Nend and i-mobile are
        // reached only through failure callbacks.
        initFrameLayouts();

        // 広告のソースを呼び出す
        initRectAdGoogle();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // i-mobile teardown and the Facebook and Google view cleanup run before super.onDestroy.
        ImobileSdkAd.activityDestory();
        if (mFacebookRectAdEnding != null) {
            mFacebookRectAdEnding.destroy();
        }
        if (mFacebookRectAdLoading != null) {
            mFacebookRectAdLoading.destroy();
        }
        if (mFacebookRectAdPause != null) {
            mFacebookRectAdPause.destroy();
        }
        // Destroys the Google views for whichever slots this instance requested. Views from other
        // networks in the containers are not touched here.
        for (com.google.android.gms.ads.AdView adView : mGoogleRectAds) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Creates the four slot containers, sizes each to its content and adds each on top of the
     * content view. Margins are given in dp and converted to pixels with the display density.
     */
    private void initFrameLayouts() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        FrameLayout.LayoutParams rectAdLayoutParams =
                new FrameLayout.LayoutParams(WC, WC);
        rectAdLayoutParams.gravity = (Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        float scale = metrics.density;
        // Converts 10 dp to pixels. For example, density 2.0 gives 20 px and density 3.0 gives 30
        // px, and the int cast truncates, so density 1.33 gives 13 px.
        int factor = (int)(10 * scale);
        rectAdLayoutParams.setMargins(0, factor, 0, 0);
        rectAdLayout = new FrameLayout(me);
        me.addContentView(rectAdLayout, rectAdLayoutParams);

        // Every container starts hidden. Ads still load and are added into it, and no code in this
        // class changes its visibility.
        rectAdLayout.setVisibility(View.GONE);

        FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(WC, WC);
        layoutParams.gravity = (Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        scale = metrics.density;
        // Loading slot: a 60 dp bottom margin, which is 180 px at density 3.0.
        factor = (int)(60 * scale);
        layoutParams.setMargins(0, 0, 0, factor);
        loadingRectAdLayout = new FrameLayout(me);
    	me.addContentView(loadingRectAdLayout, layoutParams);
    	
    	loadingRectAdLayout.setVisibility(View.GONE);
    	
    	FrameLayout.LayoutParams layoutParams3 =  new FrameLayout.LayoutParams(WC, WC);
    	layoutParams3.gravity = (Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        scale = metrics.density;
        // The 90 dp bottom margin puts the splash slot 30 dp higher than the loading slot, which
        // shares the same bottom gravity.
        factor = (int)(90 * scale);
        layoutParams3.setMargins(0, 0, 0, factor);
        splashRectAdLayout = new FrameLayout(me);
    	me.addContentView(splashRectAdLayout, layoutParams3);
    	
    	splashRectAdLayout.setVisibility(View.GONE);
    	
    	FrameLayout.LayoutParams layoutParams2 =
                new FrameLayout.LayoutParams(WC, WC);
    	layoutParams2.gravity = (Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        scale = metrics.density;
        factor = (int)(10 * scale);
        // The pause slot uses the same top gravity and 10 dp margin as the ending slot, so the two
        // containers occupy the same position.
        layoutParams2.setMargins(0, factor, 0, 0);
        pauseRectAdLayout = new FrameLayout(me);
    	me.addContentView(pauseRectAdLayout, layoutParams2);

    	pauseRectAdLayout.setVisibility(View.GONE);

    }

    /**
     *
     * Nendの広告リストを表示
     */
    private void initRectAdNend() {
        // Requests Nend for all four slots. A slot that Nend was already asked for is skipped by
        // its flag.
        showRectAdNendEnding();

        showRectAdNendLoading();

        showRectAdNendSplash();

        showRectAdNendPause();

    }

    /**
     *
     * Nendの広告リストを表示
     */
    private void showRectAdNendEnding() {
	        if (!mShowRectAdEndingNend) {
	            mShowRectAdEndingNend = true;
	            // This spot ID must match the one tested in showRectAdNend's failure callback,
	            // which maps 424859 back to the i-mobile ending slot.
	            showRectAdNend(424859, "YOUR_NEND_API_KEY_ENDING", rectAdLayout);
	        }
    }

    /**
     *
     * Nendの広告リストを表示
     */
    private void showRectAdNendLoading() {
	        if (!mShowRectAdLoadingNend) {
	            mShowRectAdLoadingNend = true;
	            // Spot 424860 is mapped to the i-mobile loading slot when it fails.
	            showRectAdNend(424860, "YOUR_NEND_API_KEY_LOADING", loadingRectAdLayout);
	        }
    }
    
    private void showRectAdNendSplash() {
	        if (!mShowRectAdSplashNend) {
	            mShowRectAdSplashNend = true;
	            // Spot 869961 is the only Nend spot whose success sets the splash-ready flag.
	            showRectAdNend(869961, "YOUR_NEND_API_KEY_SPLASH", splashRectAdLayout);
	        }
    }

    private void showRectAdNendPause() {
	        if (!mShowRectAdPauseNend) {
	            mShowRectAdPauseNend = true;
	            showRectAdNend(869963, "YOUR_NEND_API_KEY_PAUSE", pauseRectAdLayout);
	        }
    }

    /**
     * Builds one Nend view per slot. The spot ID is the key that ties the callbacks back to a
     * slot, both for the splash flag and for choosing the i-mobile fallback.
     */
    private void showRectAdNend(final int spotID, final String apiKey,
                                final FrameLayout adLayout) {
        NendAdView nendAdView =
                new NendAdView(getApplicationContext(), spotID, apiKey, true);

        nendAdView.setListener(new NendAdListener() {

            /**広告受信成功通知*/
            @Override
            public void onReceiveAd(NendAdView nendAdView) {
                // 広告受信成功
                Log.d(TAG, "Nend onReceiveAd");
                // Only the splash spot reports readiness, so an ad arriving in the ending, loading
                // or pause slot leaves the shared flag unchanged.
                if (spotID == 869961) {
                    mCanAdRectSplashShow = true;
                }
            }

            /**広告受信失敗通知*/
            @Override
            public void onFailedToReceiveAd(NendAdView nendAdView) {
                // 広告受信失敗
                Log.d(TAG, "Nend onFailedToReceiveAd");
                // The failed view is paused but stays in its container. The slot then passes to
                // i-mobile by spot ID; for example, 869963 calls showRectAdImobilePause. A spot ID
                // outside the four gets no fallback.
                nendAdView.pause();
                if (spotID == 424859) {
                    showRectAdImobileEnding();
                } else if (spotID == 424860) {
                    showRectAdImobileLoading();
                } else if (spotID == 869961) {
                    showRectAdImobileSplash();
                } else if (spotID == 869963) {
                    showRectAdImobilePause();
                }
            }

            /**全画面広告が閉じられたことを受け取る*/
            @Override
            public void onDismissScreen(NendAdView nendAdView) {
                // 全画面広告が閉じられた時
                Log.d(TAG, "Nend onDismissScreen");
            }

            /**広告クリックされたことを受け取る*/
            @Override
            public void onClick(NendAdView nendAdView) {
                // 広告クリック時
                Log.d(TAG, "Nend onClick");
                // Reports a click with the rect ad type and Nend as the company. Each network's
                // listener sends the same ad type with its own company string.
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_rect, R.string.tracking_event_param_value_company_nend);
            }
        });
        // The view is added to the container after loadAd is called, and it stays there whether
        // the load succeeds or fails.
        nendAdView.loadAd();

        adLayout.addView(nendAdView);
    }

    /**
     *
     * イモバイルの広告リスト
     */
    private void initRectAdImobile() {
        // Requests i-mobile for all four slots, each guarded by its own flag.
        showRectAdImobileEnding();

        showRectAdImobileLoading();

        showRectAdImobileSplash();

        showRectAdImobilePause();

    }

    /**
     *
     * イモバイルの広告リスト
     */
    private void showRectAdImobileEnding() {
	        if (!mShowRectAdEndingImobile) {
	            mShowRectAdEndingImobile = true;
	            showRectAdImobile("YOUR_IMOBILE_SPOT_ID_ENDING", rectAdLayout);
	        }
    }

    /**
     *
     * イモバイルの広告リスト
     */
    private void showRectAdImobileLoading() {
	        if (!mShowRectAdLoadingImobile) {
	            mShowRectAdLoadingImobile = true;
	            showRectAdImobile("YOUR_IMOBILE_SPOT_ID_LOADING", loadingRectAdLayout);
	        }
    }
    
    /**
     *
     * イモバイルの広告リスト
     */
    private void showRectAdImobileSplash() {
	        if (!mShowRectAdSplashImobile) {
	            mShowRectAdSplashImobile = true;
	            showRectAdImobile("YOUR_IMOBILE_SPOT_ID_SPLASH", splashRectAdLayout);
	        }
    }

    /**
     *
     * イモバイルの広告リスト
     */
    private void showRectAdImobilePause() {
	        if (!mShowRectAdPauseImobile) {
	            mShowRectAdPauseImobile = true;
	            showRectAdImobile("YOUR_IMOBILE_SPOT_ID_PAUSE", pauseRectAdLayout);
	        }
    }

    /**
     * Registers the spot with the publisher and media IDs, starts it, attaches a listener keyed by
     * spot ID, and then shows into the given container. onFailed only logs, so i-mobile is the
     * last network tried for a slot.
     */
    private void showRectAdImobile(final String spotID, FrameLayout adLayout) {
        ImobileSdkAd.registerSpotInline(me, "YOUR_IMOBILE_PUBLISHER_ID", "YOUR_IMOBILE_MEDIA_ID", spotID);
        ImobileSdkAd.start(spotID);
        ImobileSdkAd.setImobileSdkAdListener(spotID, new ImobileSdkAdListener() {

            /**広告受信完了通知*/
            @Override
            public void onAdReadyCompleted() {
                // 広告受信の完了通知の受け取り
                Log.d(TAG, "IMobile onAdReadyCompleted.");
                // The identity comparison matches because the caller passes the same string
                // literal, and equal literals are interned to a single object.
                if (spotID == "YOUR_IMOBILE_SPOT_ID_SPLASH") {
                    mCanAdRectSplashShow = true;
                }
            }

            /**広告受信失敗通知*/
            @Override
            public void onFailed(FailNotificationReason reason) {
                // 広告受信失敗の通知の受け取り
                Log.d(TAG, "IMobile onFailed: " + reason);
            }

            /**広告タップ完了通知*/
            @Override
            public void onAdCliclkCompleted() {
                // スポットをクリックした際に呼び出されます
                Log.d(TAG, "IMobile onAdCliclkCompleted.");
                // i-mobile reports clicks through onAdCliclkCompleted, and that is where the
                // tracking event is sent.
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_rect, R.string.tracking_event_param_value_company_imobile);
            }
        });
        // The final true argument is passed straight to the i-mobile SDK; its effect is defined
        // there.
        ImobileSdkAd.showAd(this, spotID, adLayout, true);
    }

    /**
     *
     * Googleの広告リスト
     */
    private void initRectAdGoogle() {
        // Starts the chain for every slot. onCreate calls this, so each slot tries Google first.
        showRectAdGoogleEnding();

        showRectAdGoogleLoading();

        showRectAdGoogleSplash();

        showRectAdGooglePause();

    }

    /**
     *
     * Googleの広告リスト
     */
    private void showRectAdGoogleEnding() {
	        if (!mShowRectAdEndingGoogle) {
	            mShowRectAdEndingGoogle = true;
	            showRectAdGoogle("YOUR_ADMOB_AD_UNIT_ID_ENDING", rectAdLayout);
	        }
    }

    /**
     *
     * Googleの広告リスト
     */
    private void showRectAdGoogleLoading() {
	        if (!mShowRectAdLoadingGoogle) {
	            mShowRectAdLoadingGoogle = true;
	            showRectAdGoogle("YOUR_ADMOB_AD_UNIT_ID_LOADING", loadingRectAdLayout);
	        }
    }

    private void showRectAdGoogleSplash() {
	        if (!mShowRectAdSplashGoogle) {
	            mShowRectAdSplashGoogle = true;
	            showRectAdGoogle("YOUR_ADMOB_AD_UNIT_ID_SPLASH", splashRectAdLayout);
	        }
    }

    private void showRectAdGooglePause() {
	        if (!mShowRectAdPauseGoogle) {
	            mShowRectAdPauseGoogle = true;
	            showRectAdGoogle("YOUR_ADMOB_AD_UNIT_ID_PAUSE", pauseRectAdLayout);
	        }
    }

    /**
     * Builds a medium-rectangle view for one slot, records it in mGoogleRectAds for onDestroy,
     * adds it to the container and starts the load. The unit ID selects both the splash flag and
     * the Nend fallback.
     */
    private void showRectAdGoogle(final String unitId, FrameLayout adLayout) {
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(unitId);
        // Recorded before loading, so the view is destroyed in onDestroy even if its load fails.
        mGoogleRectAds.add(adView);

        // Create an ad request.
        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
        .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // The listener is attached after loadAd is called. Its unitId comparisons use identity,
        // which matches only because every caller passes a string literal.
        adView.setAdListener(new AdListener() {

        	/**広告受信成功通知*/
        	public void onAdLoaded() {
              // 広告受信成功(表示可能な時)
        		Log.d(TAG, "Google onAdLoaded : " + unitId +
        				". Adapter class name: " + adView.getMediationAdapterClassName());
          		// Only the splash unit marks the splash slot as ready.
          		if (unitId == "YOUR_ADMOB_AD_UNIT_ID_SPLASH") {
              		mCanAdRectSplashShow = true;
              	}
        	}
        	/**広告受信失敗通知*/
        	public void	onAdFailedToLoad(int errorCode) {
        		Log.d(TAG, "Google onAdFailedToLoad : " + unitId + ", ErrorCode: " + errorCode);
              	// Hands a failed slot to Nend. For example, a splash failure calls
              	// showRectAdNendSplash with spot 869961, and if that fails too, the slot goes on
              	// to i-mobile's splash spot.
              	if (unitId == "YOUR_ADMOB_AD_UNIT_ID_ENDING") {
              		showRectAdNendEnding();
              	} else if (unitId == "YOUR_ADMOB_AD_UNIT_ID_LOADING") {
              		showRectAdNendLoading();
              	}  else if (unitId == "YOUR_ADMOB_AD_UNIT_ID_SPLASH") {
              		showRectAdNendSplash();
              	} else if (unitId == "YOUR_ADMOB_AD_UNIT_ID_PAUSE") {
              		showRectAdNendPause();
              	}
        	}

        	/**広告がクリック時通知（ダイアログ開く）*/
        	public void	onAdOpened() {
        	// 広告がクリック時(ダイアログが開く)の通知受け取り
        		Log.d(TAG, "Google onAdOpened : " + unitId);
        	}

        	/**ダイアログが閉じた通知*/
        	public void	onAdClosed() {
        	// ダイアログが閉じた時通知
        		Log.d(TAG, "Google onAdClosed : " + unitId);
        	}

        	/**他アプリケーション起動通知*/
        	public void	onAdLeftApplication() {
        	// 他アプリケーションが起動した時（他アプリへの遷移）
        		Log.d(TAG, "Google onAdLeftApplication : " + unitId);
                // Tracking is sent when the user leaves the app, not in onAdOpened, so Google
                // clicks are counted at that point.
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_rect, R.string.tracking_event_param_value_company_google);
        	}

        });

    }

    /**
     *
     * Facebookの広告リスト
     */
    private void initRectAdFacebook() {
    	// Requests Facebook for only three slots; the splash slot is not included.
    	showRectAdFacebookEnding();
    	
    	showRectAdFacebookLoading();
    	
    	showRectAdFacebookPause();
    }
    
    /**
     * Shares its Nend fallback with the Google ending slot. Because the Nend flag is set on the
     * first call, Nend is requested only once even if both networks fail this slot.
     */
    private void showRectAdFacebookEnding() {
        if (!mShowRectAdEndingFacebook) {
            mShowRectAdEndingFacebook = true;
            showRectAdFacebook("YOUR_FACEBOOK_PLACEMENT_ID_ENDING", rectAdLayout, mFacebookRectAdEnding);
        }
    }
    
    private void showRectAdFacebookLoading() {
        if (!mShowRectAdLoadingFacebook) {
            mShowRectAdLoadingFacebook = true;
            showRectAdFacebook("YOUR_FACEBOOK_PLACEMENT_ID_LOADING", loadingRectAdLayout, mFacebookRectAdLoading);
        }
    }
    
    private void showRectAdFacebookPause() {
        if (!mShowRectAdPauseFacebook) {
            mShowRectAdPauseFacebook = true;
            showRectAdFacebook("YOUR_FACEBOOK_PLACEMENT_ID_PAUSE", pauseRectAdLayout, mFacebookRectAdPause);
        }
    }

    /**
     * Creates a Facebook view, adds it to the container, attaches a listener, then loads. Errors
     * are routed by placement ID to the matching Nend slot.
     */
    private void showRectAdFacebook(final String placementId, FrameLayout adLayout, AdView adView) {
    	// Facebook views use the 320x50 banner size, unlike the medium rectangle that Google uses
    	// for the same containers.
    	adView = new AdView(this, placementId, com.facebook.ads.AdSize.BANNER_320_50);
        adLayout.addView(adView);
    	// Facebook広告リスナーの実装
        com.facebook.ads.AdListener adlistener = new com.facebook.ads.AdListener() {

    	    @Override
    	    public void onError(Ad ad, AdError error) {
    	        // 広告ロードエラー発生時のコールバック
    	    	Log.d(TAG, "Facebook onError : " + placementId + ", Error : " +
    	    			error.getErrorCode() + ", " + error.getErrorMessage());
            	// Placement IDs are compared by identity, which works because the callers pass
            	// string literals. An unmatched ID gets no fallback.
            	if (placementId == "YOUR_FACEBOOK_PLACEMENT_ID_ENDING") {
            		showRectAdNendEnding();
            	} else if (placementId == "YOUR_FACEBOOK_PLACEMENT_ID_LOADING") {
            		showRectAdNendLoading();
            	} else if (placementId == "YOUR_FACEBOOK_PLACEMENT_ID_PAUSE") {
            		showRectAdNendPause();
            	}
    	    }

    	    // Success only logs; with no Facebook splash slot, this path never sets the
    	    // splash-ready flag.
    	    @Override
    	    public void onAdLoaded(Ad ad) {
    	        // 広告ロード完了時のコールバック
      	          // 広告受信成功(表示可能な時)
      	    	Log.d(TAG, "Facebook onAdLoaded : " + placementId);
    	    }

    	    @Override
    	    public void onAdClicked(Ad ad) {
    	        // 広告クリック時のコールバック
    	    	Log.d(TAG, "Facebook onAdClicked : " + placementId);
                // Facebook click tracking is sent from onAdClicked, with Facebook as the company.
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_rect, R.string.tracking_event_param_value_company_facebook);
        	}

			@Override
			public void onLoggingImpression(Ad ad) {
				// 広告のログ記録時のコールバック
		    	Log.d(TAG, "Facebook onLoggingImpression : " + placementId);
			}
    	};
    	adView.setAdListener(adlistener);
	  // 広告のロードを行う
    	adView.loadAd();
    }

    /**
     * Static, so other code can query it without an instance. The flag is shared, so it reflects
     * only splash loads since the most recent onCreate of any instance.
     */
    public static boolean getCanAdRectSplashShow() {
        Log.d(TAG, "canCanAdRectSplashShow: " + mCanAdRectSplashShow);
        return mCanAdRectSplashShow;
    }
}
