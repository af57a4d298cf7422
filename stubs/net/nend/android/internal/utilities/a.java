/*
 * Stand-in for the nend SDK's shared utilities: the executor, the response parser type (c), the
 * advertising id (d: "" as no id service is here) and the ad server (f: no real network).
 */
package net.nend.android.internal.utilities;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.nend.android.internal.c.d_2;

import org.json.JSONObject;

public class a {

    private static final a instance = new a();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static a a() {
        return instance;
    }

    public ExecutorService b() {
        return executor;
    }

    public interface c<V> {
        V makeResponse(byte[] bytes);
        V a(d_2 response);
        String getRequestUrl();
    }

    public static class d implements Callable<String> {
        public d(Context context) {
        }

        @Override
        public String call() {
            return "";
        }
    }

    public static class f {
        /** Posts the request to the parser's url: the answer is SUCCESS with a placeholder ad for its spot. */
        public static <V> Callable<V> a(final c<V> parser, final JSONObject request) {
            return () -> {
                int spotId = request.getInt("spotId");
                JSONObject ad = new JSONObject()
                        .put("spotId", spotId)
                        .put("m", "placeholder ad " + spotId + " from " + parser.getRequestUrl());
                return parser.a(new d_2(net.nend.android.internal.utilities.f.SUCCESS.a(), ad.toString().getBytes()));
            };
        }
    }
}
