// Stand-in for Compose's SoftwareKeyboardController; there is no soft keyboard here.
package keyboard;

public final class KeyboardController {
}
