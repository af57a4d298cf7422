/*
 * Builds and sends video ad requests for interstitial and rewarded spots and turns the reply into
 * a parsed response. The two public request methods differ only in the parser they pass to
 * request, and each parser carries its own URL on vdapp.nend.net. request chains stages on a
 * shared executor and a main-looper handler. The stages are a first step whose String result goes
 * into the builder, three values from the video source, a JSON body of device, app and SDK fields,
 * a call with the parser, and a final pass through h. The context is held weakly, so a request
 * made after it is gone fails at once.
 */
package net.nend.android.internal.c.e;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.VisibleForTesting;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

import net.nend.android.NendAdUserFeature;
import net.nend.android.internal.c.d_2;
import net.nend.android.internal.c.e_2;
import net.nend.android.internal.d.g;
import net.nend.android.internal.d.k;
import net.nend.android.internal.d.l;
import net.nend.android.internal.d.n;
import net.nend.android.internal.utilities.f;
import net.nend.android.internal.utilities.video.NendVideoAdClientError;
import net.nend.android.internal.utilities.video.e;

import org.json.JSONException;
import org.json.JSONObject;

public class c {

    /**
     * Built once when the class loads. For example, buildRequestUrl("/rewarded") gives an https
     * URL whose path is v1/video/ad/rewarded.
     */
    private final static String INTERSTITIAL_URL = buildRequestUrl("/interstitial");
    private final static String REWARDED_URL = buildRequestUrl("/rewarded");

    // Cached WebView user agent
    private static String userAgent;
    /**
     * Set by a(NendAdUserFeature) and read only in createRequestBody, so it must be set before a
     * request reaches that stage to be included; otherwise null is passed to the builder.
     */
    private NendAdUserFeature userFeature;

    /**
     * Weak, so this object does not keep the Context alive; request checks it for null on each
     * call.
     */
    private WeakReference<Context> contextReference;
    private a h;

    /**
     * Both parsers follow the same ResponseParser status rules and differ only in the static URL
     * they return and the factory they call.
     */
    @VisibleForTesting
    final net.nend.android.internal.utilities.a.c<net.nend.android.internal.b.c.a> interstitialParser = new ResponseParser<net.nend.android.internal.b.c.a>() {
        @Override
        net.nend.android.internal.b.c.a parse(JSONObject jsonObject) {
            return net.nend.android.internal.b.c.a.a(jsonObject);
        }

        @Override
        public String getRequestUrl() {
            return INTERSTITIAL_URL;
        }
    };

    private final net.nend.android.internal.utilities.a.c<net.nend.android.internal.b.c.b> rewardedParser = new ResponseParser<net.nend.android.internal.b.c.b>() {
        @Override
        net.nend.android.internal.b.c.b parse(JSONObject jsonObject) {
            return net.nend.android.internal.b.c.b.a(jsonObject);
        }

        @Override
        public String getRequestUrl() {
            return REWARDED_URL;
        }
    };

    /**
     * Called from the static initializers above, so it can use only its argument and constants,
     * never instance state.
     */
    private static String buildRequestUrl(String path) {
        String apiPath = "v1/video/ad" + path;
        return new Uri.Builder()
                .scheme("https")
                .authority("vdapp.nend.net")
                .path(apiPath)
                .toString();
    }

    /**
     * The first call creates a temporary WebView, reads its user agent and destroys it; later
     * calls return the cached string. An empty result counts as unset, so the next call fetches it
     * again.
     */
    private static String getUserAgent(Context context) {
        if (TextUtils.isEmpty(userAgent)) {
            WebView webView = new WebView(context);
            userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
        }
        return userAgent;
    }

    /**
     * From Android N the first entry of the configuration's locale list is used, and before N the
     * single locale field. Only the language code is returned, so a ja_JP locale gives ja.
     */
    private static String getLanguage(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            return context.getResources().getConfiguration().locale.getLanguage();
        }
    }

    /**
     * Portrait maps to 1, and every other value, landscape or undefined, maps to 2.
     */
    private static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 2;
    }

    /**
     * Width and height are raw pixels from the current display metrics, so they follow the
     * orientation at the moment of the call.
     */
    private static d.c.b getScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new d.c.b.a()
                .a(displayMetrics.widthPixels)
                .b(displayMetrics.heightPixels)
                .a();
    }

    private static d.c.c_2 buildUserSettings(JSONObject first, JSONObject second, JSONObject third) {
        return new d.c.c_2.a()
                .a(first)
                .b(second)
                .c(third)
                .a();
    }

    /**
     * Returns the current music-stream level as a step index, not a percentage; its range depends
     * on the device's maximum for that stream.
     */
    @VisibleForTesting
    static int getVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Stays null when e.a returns false for READ_PHONE_STATE, so the request then carries a null
     * carrier name.
     */
    @VisibleForTesting
    static String getCarrierName(Context context) {
        String carrierName = null;
        if (e.a(context, Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            carrierName = manager.getNetworkOperatorName();
        }
        return carrierName;
    }

    /**
     * Falls back to an empty string when the package lookup throws NameNotFoundException.
     */
    private static String getVersionName(Context context) {
        String version = "";
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }

    public void a(NendAdUserFeature userFeature) {
        this.userFeature = userFeature;
    }

    /**
     * Only a weak reference to the context is kept, while h is created from it immediately.
     */
    public c(Context context) {
        contextReference = new WeakReference<Context>(context);
        h = a.a(context);
    }

    /**
     * Interstitial requests (a) and rewarded requests (b) share request; the parser alone decides
     * both the URL and the response type.
     */
    public k<net.nend.android.internal.b.c.a> a(int spotId, String apiKey, String requestOption, String appOption) {
        return request(spotId, apiKey, requestOption, appOption, interstitialParser);
    }

    public k<net.nend.android.internal.b.c.b> b(int spotId, String apiKey, String requestOption, String appOption) {
        return request(spotId, apiKey, requestOption, appOption, rewardedParser);
    }

    /**
     * A response whose m is null or empty is ignored; otherwise the response goes to a.a and its m
     * to h.a.
     */
    public void a(net.nend.android.internal.b.c.c response) {
        if (!TextUtils.isEmpty(response.m)) {
            a.a(response);
            h.a(response.m);
        }
    }

    /**
     * One builder is shared across all stages of a single call and filled in stage by stage. The
     * first task result goes into requestBuilder.a before the device data is added in
     * createRequestBody.
     */
    private <V extends net.nend.android.internal.b.c.c> k<V> request(final int spotId,
                                                                final String apiKey,
                                                                String requestOption,
                                                                String appOption,
                                                                final net.nend.android.internal.utilities.a.c<V> responseParser) {
        // If the context has been collected, a failed result is returned and no stage runs.
        final Context context = contextReference.get();
        if (context == null) {
            return l.a(new IllegalStateException("Context is null"));
        }
        // The executor is shared, and the handler wraps the context's main looper for the
        // .a(handler) step further down.
        final ExecutorService executor = net.nend.android.internal.utilities.a.a().b();
        net.nend.android.internal.d.a handler = new net.nend.android.internal.d.a(context.getMainLooper());

        // spotId, apiKey and requestOption are set now. appOption, the first step's text and the
        // device data are added later on this same builder.
        final d.b requestBuilder = new d.b()
                .a(spotId)
                .a(apiKey)
                .b(requestOption);

        final net.nend.android.internal.utilities.video.d videoSource = new net.nend.android.internal.utilities.video.d(context);

        // appOption must be set before the app builder is finished in createRequestBody.
        requestBuilder.b.c(appOption);

        // The chain starts with utilities.a.d run on the executor, and its String result is stored
        // before the three video-source values are requested.
        return l.a(executor, new net.nend.android.internal.utilities.a.d(context))
                .b(new g<String, k<? extends n<JSONObject, JSONObject, JSONObject>>>() {
                    @Override
                    public k<? extends n<JSONObject, JSONObject, JSONObject>> a(String taskResult) {
                        requestBuilder.a.d(taskResult);
                        return l.a(
                                videoSource.b(),
                                videoSource.a(),
                                videoSource.c()
                        );
                    }
                })
                .a(handler)
                .b(new g<n<JSONObject, JSONObject, JSONObject>, k<? extends JSONObject>>() {
                    @Override
                    public k<? extends JSONObject> a(n<JSONObject, JSONObject, JSONObject> value) {
                        // createRequestBody finishes the same builder the first stage wrote into.
                        return createRequestBody(context, requestBuilder, value);
                    }
                })
                .b(new g<JSONObject, k<? extends V>>() {
                    @Override
                    public k<? extends V> a(JSONObject entity) {
                        // When e_2.a(context) is false, f.a is never called and the chain fails
                        // with NETWORK_IS_NOT_ACTIVE. Otherwise the parser and the body go to
                        // utilities.a.f.a on the executor.
                        if (e_2.a(context)) {
                            return l.a(executor, net.nend.android.internal.utilities.a.f.a(responseParser, entity));
                        } else {
                            return l.a(new net.nend.android.internal.a.a(NendVideoAdClientError.NETWORK_IS_NOT_ACTIVE));
                        }
                    }
                })
                .b(new g<V, k<? extends V>>() {
                    @Override
                    public k<? extends V> a(V value) {
                        // Every parsed response passes through h.a together with the context
                        // before the caller receives it.
                        return c.this.h.a(value, context);
                    }
                });
    }

    /**
     * Device data is read when the body is built, so orientation, volume and screen size reflect
     * that moment. The nested dev and app parts are finished first, then handed to the outer
     * builder. That builder adds the fixed SDK name and version strings, the current time in
     * milliseconds and userFeature.
     */
    @VisibleForTesting
    k<JSONObject> createRequestBody(Context context, d.b builder, n<JSONObject, JSONObject, JSONObject> userSettings) {
        d.c dev = builder.a.a(2)
                .a(Build.VERSION.RELEASE)
                .b(Build.MODEL)
                .c(getUserAgent(context))
                .e(getLanguage(context))
                .b(getOrientation(context))
                .a(getScreenSize(context))
                .a(buildUserSettings(userSettings.a, userSettings.b, userSettings.c))
                .c(getVolume(context))
                .f(getCarrierName(context))
                .a(e_2.b(context))
                .a();

        d.a app = builder.b.a(context.getPackageName())
                .b(getVersionName(context))
                .a();

        d request = builder.a(dev)
                .a(app)
                .c("Nend SDK")
                .d("4.0.4")
                .a(System.currentTimeMillis())
                .a(userFeature)
                .a();

        // request.a() may throw JSONException while it produces the JSON body.
        try {
            return l.a(request.a());
        } catch (JSONException e) {
            // A JSONException is turned into a failure carrying that exception.
            return l.a(e);
        }
    }

    // Turns a successful HTTP response body into a parsed ad response
    private static abstract class ResponseParser<V> implements net.nend.android.internal.utilities.a.c<V> {

        @Override
        public V makeResponse(byte[] bytes) {
            return null;
        }

        /**
         * Only a status equal to f.SUCCESS.a() is parsed. Any other status throws
         * net.nend.android.internal.a.a with the status and the raw body text, so the error keeps
         * what the server returned.
         */
        @Override
        public V a(d_2 httpResponse) {
            int status = httpResponse.b();
            String body = toText(httpResponse.a());

            if (f.SUCCESS.a() == status) {
                try {
                    JSONObject json = new JSONObject(body);
                    return parse(json);
                } catch (JSONException e) {
                    // Malformed JSON in a success response surfaces as IllegalArgumentException
                    // wrapping the JSONException.
                    throw new IllegalArgumentException(e);
                }
            }
            throw new net.nend.android.internal.a.a(status, body);
        }

        /**
         * A null or empty body becomes an empty string; other bodies are decoded with the platform
         * default charset.
         */
        private String toText(byte[] responseBody) {
            return responseBody == null || responseBody.length == 0 ? "" : new String(responseBody);
        }

        /**
         * Each subclass maps the JSON object to its own response type through that type's static a
         * factory.
         */
        abstract V parse(JSONObject jsonObject);
    }
}
