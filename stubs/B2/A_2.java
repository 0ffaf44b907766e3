// Stand-in: kotlin's NoWhenBranchMatchedException under its obfuscated name.
package B2;

import kotlin.NoWhenBranchMatchedException;

public final class A_2 extends NoWhenBranchMatchedException {
}
