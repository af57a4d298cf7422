/*
 * Checks how the nend request code builds its JSON request body from device and app values. It
 * also checks that answers are parsed by HTTP status, that nothing is sent without an active
 * network, and that the carrier is included only with READ_PHONE_STATE. Asynchronous results are
 * collected by outcome, which pumps the main looper until a callback fills its reference.
 */
package net.nend.android.internal.c.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicReference;

import net.nend.android.internal.c.d_2;
import net.nend.android.internal.d.k;
import net.nend.android.internal.d.n;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestClientTest {

    /**
     * JUnit builds a new instance for each test, so this picks up that test's fresh Robolectric
     * application.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /** The task's result or error, running the main looper while it works. */
    private static Object outcome(k<?> task) throws Exception {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // Both callbacks store into the same reference, so whichever of result or error arrives is
        // returned, and its type tells which it was.
        task.c(outcome::getAndSet, outcome::getAndSet);
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, roughly five seconds,
        // stopping as soon as a value arrives; null comes back if none does.
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcome.get();
    }

    @Test
    public void requestHoldsTheDevicesAndTheAppsValues() throws Exception {
        d.b builder = new d.b().a(7).a("key").b("request option");
        builder.b.c("app option");
        JSONObject request = (JSONObject) outcome(new c(context).createRequestBody(context, builder,
                new n<>(new JSONObject(), new JSONObject(), new JSONObject())));

        // The 7 passed in must come back as spotId, and "app option" as app.appOption.
        assertEquals(7, request.getInt("spotId"));
        assertEquals("Nend SDK", request.getString("sdk"));
        JSONObject device = request.getJSONObject("device");
        // Robolectric's emulated build and display values must be copied as they are.
        assertEquals(Build.VERSION.RELEASE, device.getString("osVersion"));
        assertEquals(Build.MODEL, device.getString("model"));
        assertEquals(context.getResources().getDisplayMetrics().heightPixels,
                device.getJSONObject("screen").getInt("height"));
        JSONObject app = request.getJSONObject("app");
        assertEquals(context.getPackageName(), app.getString("packageName"));
        assertEquals("app option", app.getString("appOption"));
    }

    @Test
    public void parserReadsOnlyASuccessfulJsonAnswer() {
        c client = new c(context);
        assertEquals("ad", client.interstitialParser.a(new d_2(200, "{\"m\":\"ad\"}".getBytes())).m);
        // A non-200 status fails with the status and body joined, as "500: down", without parsing,
        // since "down" isn't JSON. A 200 with broken JSON fails differently, with
        // IllegalArgumentException.
        assertEquals("500: down", assertThrows(net.nend.android.internal.a.a.class,
                () -> client.interstitialParser.a(new d_2(500, "down".getBytes()))).getMessage());
        assertThrows(IllegalArgumentException.class, () -> client.interstitialParser.a(new d_2(200, "{".getBytes())));
    }

    @Test
    public void requestIsAnsweredOnlyWithANetwork() throws Exception {
        Object answer = outcome(new c(context).a(3, "key", null, null));
        // Robolectric reports an active network by default, so the request is answered rather than
        // refused.
        assertTrue(answer instanceof net.nend.android.internal.b.c.a);

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Object failure = outcome(new c(context).b(3, "key", null, null));
        // The failure comes back through the error callback as the SDK's exception type, carrying
        // NETWORK_IS_NOT_ACTIVE.
        assertEquals("NETWORK_IS_NOT_ACTIVE", ((net.nend.android.internal.a.a) failure).getMessage());
    }

    @Test
    public void carrierIsSentOnlyWithReadPhoneState() {
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("carrier");
        // Even with an operator name set, the carrier stays null until READ_PHONE_STATE is
        // granted.
        assertNull(c.getCarrierName(context));
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("carrier", c.getCarrierName(context));
    }
}
