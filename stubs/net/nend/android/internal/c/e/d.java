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

    static class m<B> {
        final Map<String, Object> v = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        B p(String name, Object value) {
            v.put(name, value);
            return (B) this;
        }
    }

    public static class b extends m<b> {
        public final c.a a = new c.a();
        public final a.b b = new a.b();

        public b a(int spotId) { return p("spotId", spotId); }
        public b a(String apiKey) { return p("apiKey", apiKey); }
        public b b(String requestOption) { return p("requestOption", requestOption); }
        public b a(c device) { return p("device", device); }
        public b a(a app) { return p("app", app); }
        public b c(String sdk) { return p("sdk", sdk); }
        public b d(String sdkVersion) { return p("sdkVersion", sdkVersion); }
        public b a(long time) { return p("time", time); }
        public b a(NendAdUserFeature userFeature) { return p("userFeature", userFeature); }
        public d a() { return new d(v); }
    }

    public static class a extends JSONObject {
        a(Map<String, Object> values) {
            super(values);
        }

        public static class b extends m<b> {
            public b a(String packageName) { return p("packageName", packageName); }
            public b b(String version) { return p("version", version); }
            public b c(String appOption) { return p("appOption", appOption); }
            public a a() { return new a(v); }
        }
    }

    public static class c extends JSONObject {
        c(Map<String, Object> values) {
            super(values);
        }

        public static class a extends m<a> {
            public a a(int os) { return p("os", os); }
            public a a(String osVersion) { return p("osVersion", osVersion); }
            public a b(String model) { return p("model", model); }
            public a c(String userAgent) { return p("userAgent", userAgent); }
            public a d(String advertisingId) { return p("advertisingId", advertisingId); }
            public a e(String language) { return p("language", language); }
            public a f(String carrier) { return p("carrier", carrier); }
            public a b(int orientation) { return p("orientation", orientation); }
            public a c(int volume) { return p("volume", volume); }
            public a a(b screen) { return p("screen", screen); }
            public a a(c_2 userSettings) { return p("userSettings", userSettings); }
            public a a(NetworkInfo connection) { return p("connection", connection == null ? null : connection.getTypeName()); }
            public c a() { return new c(v); }
        }

        public static class b extends JSONObject {
            b(Map<String, Object> values) {
                super(values);
            }

            public static class a extends m<a> {
                public a a(int width) { return p("width", width); }
                public a b(int height) { return p("height", height); }
                public b a() { return new b(v); }
            }
        }

        public static class c_2 extends JSONObject {
            c_2(Map<String, Object> values) {
                super(values);
            }

            public static class a extends m<a> {
                public a a(JSONObject first) { return p("a", first); }
                public a b(JSONObject second) { return p("b", second); }
                public a c(JSONObject third) { return p("c", third); }
                public c_2 a() { return new c_2(v); }
            }
        }
    }
}
