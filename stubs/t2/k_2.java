// Stand-in: kotlin's text helpers under their obfuscated name; hands on to kotlin.
package t2;

import kotlin.text.StringsKt;

public final class k_2 {
    public static boolean E(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
