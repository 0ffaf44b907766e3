// Stand-in for Compose's AndroidPath under its obfuscated name: a is the Android path.
package X;

import android.graphics.Path;

public final class h_2 {
    public final Path a;

    public h_2(Path path) {
        a = path;
    }
}
