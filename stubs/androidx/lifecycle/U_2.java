// Stand-in: Room's migration container under its obfuscated name; this database has no migrations.
package androidx.lifecycle;

public final class U_2 {
    public U_2(int kind) {
    }
}
