// Stand-in for Compose's Composer.Empty marker of a slot with nothing remembered.
package runtime;

public final class EmptyValue {
    EmptyValue() {
    }
}
