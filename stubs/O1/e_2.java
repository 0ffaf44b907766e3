// Stand-in for Compose's RenderEffect under its obfuscated name: a layer here has none.
package O1;

public final class e_2 {
}
