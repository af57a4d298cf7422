/*
 * Stand-in for the nend SDK's video ad request, with the device (c), its screen (c.b) and user
 * settings (c.c_2), and the app (a): each is built by its nested builder and is the JSON of every
 * value set.
 */
package net.nend.android.internal.c.e;

import android.net.NetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import net.nend.android.NendAdUserFeature;

import org.json.JSONException;
import org.json.JSONObject;

public class d extends JSONObject {

    d(Map<String, Object> values) {
        super(values);
    }

    /** The request JSON. */
    public JSONObject a() throws JSONException {
        return this;
    }

    static class JsonBuilder<B> {
        final Map<String, Object> values = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        B put(String name, Object value) {
            values.put(name, value);
            return (B) this;
        }
    }

    public static class b extends JsonBuilder<b> {
        public final c.a a = new c.a();
        public final a.b b = new a.b();

        public b a(int spotId) { return put("spotId", spotId); }
        public b a(String apiKey) { return put("apiKey", apiKey); }
        public b b(String requestOption) { return put("requestOption", requestOption); }
        public b a(c device) { return put("device", device); }
        public b a(a app) { return put("app", app); }
        public b c(String sdk) { return put("sdk", sdk); }
        public b d(String sdkVersion) { return put("sdkVersion", sdkVersion); }
        public b a(long time) { return put("time", time); }
        public b a(NendAdUserFeature userFeature) { return put("userFeature", userFeature); }
        public d a() { return new d(values); }
    }

    public static class a extends JSONObject {
        a(Map<String, Object> values) {
            super(values);
        }

        public static class b extends JsonBuilder<b> {
            public b a(String packageName) { return put("packageName", packageName); }
            public b b(String version) { return put("version", version); }
            public b c(String appOption) { return put("appOption", appOption); }
            public a a() { return new a(values); }
        }
    }

    public static class c extends JSONObject {
        c(Map<String, Object> values) {
            super(values);
        }

        public static class a extends JsonBuilder<a> {
            public a a(int os) { return put("os", os); }
            public a a(String osVersion) { return put("osVersion", osVersion); }
            public a b(String model) { return put("model", model); }
            public a c(String userAgent) { return put("userAgent", userAgent); }
            public a d(String advertisingId) { return put("advertisingId", advertisingId); }
            public a e(String language) { return put("language", language); }
            public a f(String carrier) { return put("carrier", carrier); }
            public a b(int orientation) { return put("orientation", orientation); }
            public a c(int volume) { return put("volume", volume); }
            public a a(b screen) { return put("screen", screen); }
            public a a(c_2 userSettings) { return put("userSettings", userSettings); }
            public a a(NetworkInfo connection) { return put("connection", connection == null ? null : connection.getTypeName()); }
            public c a() { return new c(values); }
        }

        public static class b extends JSONObject {
            b(Map<String, Object> values) {
                super(values);
            }

            public static class a extends JsonBuilder<a> {
                public a a(int width) { return put("width", width); }
                public a b(int height) { return put("height", height); }
                public b a() { return new b(values); }
            }
        }

        public static class c_2 extends JSONObject {
            c_2(Map<String, Object> values) {
                super(values);
            }

            public static class a extends JsonBuilder<a> {
                public a a(JSONObject first) { return put("a", first); }
                public a b(JSONObject second) { return put("b", second); }
                public a c(JSONObject third) { return put("c", third); }
                public c_2 a() { return new c_2(values); }
            }
        }
    }
}
