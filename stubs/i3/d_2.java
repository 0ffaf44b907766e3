// Stand-in: OkHttp's media type parser (w) under its obfuscated name, handing on to the real OkHttp.
package i3;

import okhttp3.MediaType;

public final class d_2 {
    public static MediaType w(String text) {
        return MediaType.get(text);
    }
}
