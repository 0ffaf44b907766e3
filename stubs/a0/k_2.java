// Stand-in for Compose's outline helper from API 30 under its obfuscated name: any path becomes
// the outline.
package a0;

import android.graphics.Outline;

public final class k_2 {
    public static final k_2 a = new k_2();

    public void a(Outline outline, X.h_2 path) {
        outline.setPath(path.a);
    }
}
