// Stand-in for Compose's OffsetMapping: the fields show their text untransformed, so offsets map
// one to one and it holds nothing.
package editing;

public final class OffsetMap {
}
