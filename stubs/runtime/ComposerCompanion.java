// Stand-in for Compose's Composer.Companion.
package runtime;

public final class ComposerCompanion {
    public static final EmptyValue EMPTY = new EmptyValue();
}
