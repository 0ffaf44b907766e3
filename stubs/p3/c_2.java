// Stand-in: Retrofit's built-in converters under their obfuscated name. The real Retrofit that
// p3.U_2 builds puts its own built-ins first, so this factory converts nothing itself.
package p3;

import retrofit2.Converter;

public final class c_2 extends Converter.Factory {
    /**
     * Converts nothing, not even ResponseBody or Void as Retrofit's built-ins do.
     */
    public c_2(int kind) {
    }
}
