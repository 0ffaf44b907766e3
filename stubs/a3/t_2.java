// Stand-in: OkHttp's client builder under its obfuscated name; r and s are the connect and read
// timeouts in ms, handed to the real OkHttp by a3.u_2.
package a3;

public final class t_2 {
    public int r = 10_000;
    public int s = 10_000;
}
