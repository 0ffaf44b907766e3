// Stand-in: Room's transaction executor under its obfuscated name; the DAOs here run their own transactions.
package m1;

public final class t_2 {
}
