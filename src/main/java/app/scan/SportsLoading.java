/*
 * The single shared instance that marks the sports list as still loading; toString gives its name.
 */
package app.scan;


/** The sports list is loading. */
public final class SportsLoading implements SportsState {
    public static final SportsLoading INSTANCE = new SportsLoading();

    private SportsLoading() {
    }

    @Override
    public String toString() {
        return "SportsLoading";
    }
}
