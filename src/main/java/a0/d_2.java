/*
 * Operations b_2 drives on the underlying layer: C takes an android Outline with a size packed as
 * width in the high and height in the low 32 bits, and K takes the clip flag. o is called both
 * when the outline cannot clip and on release.
 */
package a0;

import X.p_2;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface d_2 {
    c_2 a_3 = c_2.a;

    void A(long value);

    float B();

    void C(Outline outline, long size);

    float D();

    float E();

    float F();

    int G();

    void H(long value);

    long I();

    float J();

    void K(boolean enabled);

    int L();

    float M();

    float a();

    void b(float value);

    void c(float value);

    void d(float value);

    void e(float value);

    void g();

    void i(float value);

    void j(float value);

    void k(float value);

    default boolean l() {
        return true;
    }

    void m(float value);

    void n(float value);

    void o();

    void p(int value);

    void q(p_2 target);

    void r(long value);

    float s();

    Matrix t();

    void u(float value);

    /**
     * Called from b_2.e with the layer itself and its C0.f callback.
     */
    void v(J0.b_2 density, J0.k_2 direction, b_2 layer, C0.f callback);

    float w();

    void x(int left, int top, long size);

    float y();

    long z();
}
