// Stand-in: OkHttp's URL under its obfuscated name: f is its path segments, its text the URL.
package a3;

import java.util.List;
import okhttp3.HttpUrl;

public final class o_2 {
    public final HttpUrl a;
    public final List<String> f;

    public o_2(HttpUrl url) {
        a = url;
        f = url.pathSegments();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
