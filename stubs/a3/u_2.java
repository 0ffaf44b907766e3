// Stand-in: OkHttp's client under its obfuscated name, holding the real OkHttpClient built from a3.t_2.
package a3;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public final class u_2 {
    public final OkHttpClient a;

    public u_2(t_2 builder) {
        a = new OkHttpClient.Builder()
                .connectTimeout(builder.r, TimeUnit.MILLISECONDS)
                .readTimeout(builder.s, TimeUnit.MILLISECONDS)
                .build();
    }
}
