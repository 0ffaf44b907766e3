// Stand-in: Room's database configuration under its obfuscated name.
package m1;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class d_2 {
    public final Context a;
    public final l1.j_2 b;
    public final List<Object> c;
    /** The journal mode: 3 write-ahead logging, 2 truncate. */
    public final int d;
    public final List<Object> e;
    public final List<Object> f;
    public final androidx.lifecycle.U_2 g;
    public final Set<Integer> h;

    /**
     * Takes no name, executors or main-thread flag, all part of Room's configuration.
     */
    public d_2(Context context, l1.j_2 openHelperFactory, androidx.lifecycle.U_2 migrationContainer, List<Object> callbacks,
               int journalMode, Set<Integer> excludedVersions, List<Object> typeConverters, List<Object> autoMigrationSpecs) {
        this.a = context;
        this.b = openHelperFactory;
        this.g = migrationContainer;
        this.c = callbacks;
        this.d = journalMode;
        this.h = excludedVersions;
        this.e = typeConverters;
        this.f = autoMigrationSpecs;
    }
}
