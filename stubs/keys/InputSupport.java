// Stand-in for Compose's input helpers.
package keys;

public final class InputSupport {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
