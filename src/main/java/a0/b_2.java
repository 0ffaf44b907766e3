/*
 * Keeps the outline, clipping and reference-count state of one layer and pushes it into the d_2
 * held in a. f stores position, size and corner radius, marks the outline dirty and calls a. a
 * rebuilds an android Outline from the path in l or from a rounded rectangle, then hands it with a
 * packed size to impl.C and impl.K. c builds a cached F_2 of the same shape. e records content
 * through a.v while the H_2 in q tracks other b_2 instances, and d lowers p so b can release them
 * once r is set and p is zero.
 */
package a0;

import A.H_2;

import X.C_2;
import X.D_2;
import X.E_2;
import X.F_2;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.internal.Lambda;

public final class b_2 {
    public Outline f_2;
    public float j_3;
    public F_2 k;
    /**
     * Path outline; when null the outline is the rectangle from h, the size and j_3.
     */
    public X.h_2 l;
    public X.h_2 m;
    /**
     * Set when the path outline cannot clip, so a turns clipping off and calls impl.o instead.
     */
    public boolean n;
    public O1.e_2 o;
    /**
     * Reference count lowered by d; b releases only at zero.
     */
    public int p;
    public boolean r;
    public boolean v;
    public RectF w;
    public final d_2 a;
    public J0.b_2 b;
    public J0.k_2 c;
    public Lambda d;
    public final C0.f e;
    /**
     * Dirty flag: a rebuilds only while it is set and clears it afterwards.
     */
    public boolean g;
    public long h;
    public long i;
    /**
     * Tracks other b_2 instances: b holds one, d a set, c and e the previous recording's entries,
     * and a is true only while a.v runs.
     */
    public final H_2 q;
    public long s;
    public long t;
    public long u;

    static {
        int first = j_2.a;
        int second = j_2.a;
    }

    public b_2(d_2 impl) {
        a = impl;
        b = Z.c_2.a;
        c = J0.k_2.Ltr;
        d = a_2.f;
        e = new C0.f(11, this);
        g = true;
        h = 0L;
        // 9205357640488583168L marks a size that has not been set
        i = 9205357640488583168L;
        q = new H_2();
        impl.K(false);
        s = 0L;
        t = 0L;
        u = 9205357640488583168L;
    }

    public final void a() {
        if (g) {
            boolean clip = this.v;
            d_2 impl = a;
            Outline outline = null;
            // Without clipping and with impl.B() not positive, no outline is needed, so it is
            // cleared with a zero size.
            if (!clip && !(impl.B() > 0.0F)) {
                impl.K(false);
                impl.C(null, 0L);
            } else {
                X.h_2 path = this.l;
                if (path != null) {
                    RectF bounds = this.w;
                    if (bounds == null) {
                        bounds = new RectF();
                        this.w = bounds;
                    }
                    Path androidPath = path.a;
                    // Bounds are measured first because they give the size passed to impl.C even
                    // when the path cannot become an outline.
                    androidPath.computeBounds(bounds, false);
                    int sdk = Build.VERSION.SDK_INT;
                    Outline pathOutline;
                    // Older platforms can only build outlines from convex paths
                    if (sdk <= 28 && !androidPath.isConvex()) {
                        Outline current = this.f_2;
                        if (current != null) {
                            current.setEmpty();
                        }
                        n = true;
                        pathOutline = null;
                    } else {
                        pathOutline = this.f_2;
                        if (pathOutline == null) {
                            pathOutline = new Outline();
                            this.f_2 = pathOutline;
                        }
                        // From API 30 the path goes through k_2.a.a; below that setConvexPath is
                        // used.
                        if (sdk >= 30) {
                            k_2.a.a(pathOutline, path);
                        } else {
                            pathOutline.setConvexPath(androidPath);
                        }
                        n = !pathOutline.canClip();
                    }
                    this.l = path;
                    if (pathOutline != null) {
                        pathOutline.setAlpha(impl.a());
                        outline = pathOutline;
                    }
                    impl.C(outline, i3.m_2.d(Math.round(bounds.width()), Math.round(bounds.height())));
                    // An outline that cannot clip while v asks for clipping disables outline
                    // clipping and calls impl.o instead.
                    if (n && this.v) {
                        impl.K(false);
                        impl.o();
                    } else {
                        impl.K(this.v);
                    }
                } else {
                    impl.K(this.v);
                    Outline rectOutline = this.f_2;
                    if (rectOutline == null) {
                        rectOutline = new Outline();
                        this.f_2 = rectOutline;
                    }
                    long size = i3.m_2.X(t);
                    long topLeft = h;
                    long explicitSize = this.i;
                    if (explicitSize != 9205357640488583168L) {
                        size = explicitSize;
                    }
                    // Right and bottom are rounded from the float sum, not from rounded parts: x
                    // 10.4 and width 20.4 give left 10 and right round(30.8) = 31.
                    int left = Math.round(W.c_2.d(topLeft));
                    int top = Math.round(W.c_2.e(topLeft));
                    float x = W.c_2.d(topLeft);
                    int right = Math.round(W.f.d(size) + x);
                    float y = W.c_2.e(topLeft);
                    rectOutline.setRoundRect(left, top, right, Math.round(W.f.b(size) + y), j_3);
                    rectOutline.setAlpha(impl.a());
                    // Example: a 100 by 50 size is passed as (100L << 32) | 50.
                    int width = Math.round(W.f.d(size));
                    // Packs width into the high and height into the low 32 bits
                    impl.C(rectOutline, Math.round(W.f.b(size)) & 0xffffffffL | (long) width << 32);
                }
            }
        }
        g = false;
    }

    /**
     * Runs only once r is set and p is zero; each tracked b_2 gets d, which may cascade into its
     * own b, and then a.o is called.
     */
    public final void b() {
        if (r && p == 0) {
            H_2 tracker = this.q;
            b_2 single = (b_2) tracker.b;
            if (single != null) {
                single.d();
                tracker.b = null;
            }
            MutableScatterSet set = (MutableScatterSet) tracker.d;
            if (set != null) {
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                int lastGroup = metadata.length - 2;
                // Walks the occupied slots, eight per metadata word
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // When the mask equals 0x8080808080808080, the same value as the negative
                        // literal, none of the eight slots is occupied and the word is skipped.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // The last word scans seven slots, the others eight: with lastGroup 1,
                            // group 0 gives ~(-1) >>> 31 = 0 and count 8, group 1 gives ~0 >>> 31
                            // = 1 and count 7.
                            int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((0xffL & word) < 128L) {
                                    ((b_2) elements[(group << 3) + slot]).d();
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                set.clear();
            }
            a.o();
        }
    }

    /**
     * Builds the shape once and caches it in k: C_2 around the path when l is set, else an E_2
     * round rect with j_3 on all four corners when j_3 is positive, else a D_2. Example: top-left
     * (10, 20), size 100 by 50 and radius 0 give a D_2 of (10, 20, 110, 70).
     */
    public final F_2 c() {
        F_2 outline = k;
        X.h_2 path = this.l;
        if (outline == null) {
            if (path != null) {
                outline = new C_2(path);
                k = outline;
            } else {
                long size = i3.m_2.X(t);
                long topLeft = h;
                long explicitSize = this.i;
                if (explicitSize != 9205357640488583168L) {
                    size = explicitSize;
                }
                float left = W.c_2.d(topLeft);
                float top = W.c_2.e(topLeft);
                float right = W.f.d(size) + left;
                float bottom = W.f.b(size) + top;
                float radius = this.j_3;
                if (radius > 0.0F) {
                    long corner = i3.m_2.b(radius, radius);
                    long cornerRadius = i3.m_2.b(W.a_2.b(corner), W.a_2.c(corner));
                    W.e_2 roundRect = new W.e_2(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
                    outline = new E_2(roundRect);
                } else {
                    W.d_2 rect = new W.d_2(left, top, right, bottom);
                    outline = new D_2(rect);
                }
                k = outline;
            }
        }
        return outline;
    }

    public final void d() {
        p--;
        b();
    }

    /**
     * Before a.v runs, the single tracked b_2 moves to tracker.c and the current set's entries
     * move into tracker.e; tracker.a is true only during the call, and afterwards whatever is
     * still in tracker.c and tracker.e gets d and the stale set is cleared.
     */
    public final void e() {
        H_2 tracker = this.q;
        tracker.c = (b_2) tracker.b;
        MutableScatterSet current = (MutableScatterSet) tracker.d;
        if (current != null && current.isNotEmpty()) {
            MutableScatterSet previous = (MutableScatterSet) tracker.e;
            if (previous == null) {
                int initValue = j.D_2.a;
                previous = new MutableScatterSet();
                tracker.e = previous;
            }
            previous.addAll(current);
            current.clear();
        }
        tracker.a = true;
        J0.b_2 density = b;
        J0.k_2 direction = c;
        C0.f callback = e;
        a.v(density, direction, this, callback);
        tracker.a = false;
        b_2 old = (b_2) tracker.c;
        if (old != null) {
            old.d();
        }
        MutableScatterSet stale = (MutableScatterSet) tracker.e;
        if (stale != null && stale.isNotEmpty()) {
            Object[] elements = stale.elements;
            long[] metadata = stale.metadata;
            int lastGroup = metadata.length - 2;
            // Walks the occupied slots, eight per metadata word
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((0xffL & word) < 128L) {
                                ((b_2) elements[(group << 3) + slot]).d();
                            }
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            stale.clear();
        }
    }

    /**
     * Rebuilds only when position, size or radius changed or a path is set, and in that case also
     * drops the path in l and the cached shape in k.
     */
    public final void f(long topLeft, long size, float radius) {
        if (!W.c_2.b(h, topLeft) || !W.f.a(this.i, size) || this.j_3 != radius || l != null) {
            k = null;
            l = null;
            g = true;
            n = false;
            h = topLeft;
            this.i = size;
            this.j_3 = radius;
            a();
        }
    }
}
