// Stand-in: one of the two wrapping open helpers Room's builder unwraps; this app wraps none.
package m1;

public final class q_2 {
}
