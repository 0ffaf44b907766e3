// Stand-in: OkHttp's URL builder under its obfuscated name; the real HttpUrl parses.
package a3;

import okhttp3.HttpUrl;

public final class n_2 {
    private HttpUrl url;

    /** Parses text, relative to base when there is one. */
    public void c(o_2 base, String text) {
        url = base == null ? HttpUrl.get(text) : base.a.resolve(text);
    }

    public o_2 a() {
        return new o_2(url);
    }
}
