/*
 * Drives a drawable layer backed by a uu1 implementation, keeping its outline in step with either
 * a path or a rounded rectangle and drawing content through the stored callback d. Geometry calls
 * such as f store the new position, size and radius, drop the cached outline k and run a(). a()
 * gives the implementation an Outline plus a packed integer size and decides whether clipping must
 * be done by hand while drawing. The draw lambda e then either draws straight away or clips to the
 * path first. The count q and tracker r link layers to each other: c moves tracked layers aside
 * before drawing and then lowers their counts, and b lowers the counts of its tracked layers once
 * this layer is flagged by s and its own count reaches zero.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

public final class ru1 {
    /**
     * Clip request, passed to impl.u unless manual clipping takes over.
     */
    public boolean A;
    /**
     * Bounds rectangle reused across path updates to avoid a new allocation each time.
     */
    public RectF B;
    public Outline f;
    /**
     * Corner radius for the rectangle outline. Zero or less gives a plain rectangle in d().
     */
    public float j;
    /**
     * Cached result of d(). f clears it whenever the geometry changes.
     */
    public vd3 k;
    public wg3 l;
    public uf m;
    /**
     * Set when the outline cannot clip, so the draw lambda must clip to the path itself.
     */
    public boolean n;
    public aa0 o;
    public lf p;
    /**
     * Count that b checks. Release work runs only when it is zero.
     */
    public int q;
    public boolean s;
    /**
     * v and w are offsets added to the outline in a() and to the top-left in f().
     */
    public int v;
    public int w;
    public int x;
    public int y;
    public final uu1 a;
    public r41 b_3;
    public nb2 c;
    /**
     * Draw callback run by c with the draw scope. It starts as the do-nothing lambda.
     */
    public lr1<? super ka1, m45> d;
    public final _a e;
    /**
     * Marks the outline as out of date. a() does the work only while this is set and clears it at
     * the end.
     */
    public boolean g;
    /**
     * Top-left corner as two float bit patterns packed into one long, x in the high half and y in
     * the low half.
     */
    public long h;
    public long i;
    public final cd0 r;
    public long t;
    public long u;
    public long z;

    static {
        w72.b(Build.FINGERPRINT, "robolectric");
    }

    // Draws the content, clipped to the outline path when the path cannot be used as an outline clip.
    public final class _a extends za2 implements lr1 {
        public _a() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            ka1 scope = (ka1) o;
            ru1 layer = ru1.this;
            wg3 path = layer.l;
            // Manual clipping needs all three conditions: a() found the outline unable to clip,
            // clipping is requested and a path exists. Otherwise content is drawn without this
            // extra clip.
            if (layer.n && layer.A && path != null) {
                aa0$b context = scope.U0();
                // The size is read before drawing so that it can be handed back afterwards.
                long size = context.d();
                context.a().g();
                try {
                    context.a.a(path);
                    layer.c(scope);
                } finally {
                    // The finally block restores the context with the saved size even when drawing
                    // throws.
                    b00.a(context, size);
                }
            } else {
                layer.c(scope);
            }
            return m45.a;
        }
    }

    public ru1(uu1 layerImpl) {
        a = layerImpl;
        b_3 = fa1.a;
        c = nb2.Ltr;
        d = ru1$b.e;
        e = new _a();
        g = true;
        h = 0L;
        // packed pair of NaN floats: no size given
        i = 9205357640488583168L;
        r = new cd0();
        // The layer starts with clipping turned off on the implementation.
        layerImpl.u(false);
        t = 0L;
        u = 0L;
        // z starts at the same unset marker as i.
        z = 9205357640488583168L;
    }

    public final void a() {
        if (g) {
            boolean clip = A;
            Outline outline = null;
            uu1 impl = a;
            // With clipping off and impl.W() not above zero, no outline is needed, so the
            // implementation gets a null outline and a zero size.
            if (!clip && !(impl.W() > 0.0F)) {
                impl.u(false);
                impl.C(null, 0L);
            } else {
                wg3 path = this.l;
                if (path != null) {
                    RectF bounds = B;
                    if (bounds == null) {
                        bounds = new RectF();
                        B = bounds;
                    }
                    boolean isAndroidPath = path instanceof uf;
                    if (!isAndroidPath) {
                        a80.b("Unable to obtain android.graphics.Path");
                        return;
                    }
                    Path androidPath = ((uf) path).a;
                    androidPath.computeBounds(bounds, false);
                    int sdk = Build.VERSION.SDK_INT;
                    Outline pathOutline;
                    if (sdk <= 28 && !androidPath.isConvex()) {
                        // older platforms only accept convex paths as outlines
                        Outline current = this.f;
                        if (current != null) {
                            current.setEmpty();
                        }
                        n = true;
                        pathOutline = null;
                    } else {
                        pathOutline = this.f;
                        if (pathOutline == null) {
                            pathOutline = new Outline();
                            this.f = pathOutline;
                        }
                        // Outline.setPath exists from Android 11 (API 30). Earlier levels reached
                        // here take setConvexPath.
                        if (sdk >= 30) {
                            if (!isAndroidPath) {
                                a80.b("Unable to obtain android.graphics.Path");
                                return;
                            }
                            pathOutline.setPath(androidPath);
                        } else {
                            if (!isAndroidPath) {
                                a80.b("Unable to obtain android.graphics.Path");
                                return;
                            }
                            pathOutline.setConvexPath(androidPath);
                        }
                        pathOutline.offset(v, w);
                        // If the platform outline cannot clip, n turns on the manual path clip in
                        // the draw lambda.
                        n = !pathOutline.canClip();
                    }
                    this.l = path;
                    if (pathOutline != null) {
                        pathOutline.setAlpha(impl.y());
                        outline = pathOutline;
                    }
                    int width = Math.round(bounds.width());
                    // Width goes in the high 32 bits and height in the low 32 bits. For example,
                    // bounds of 100.4 by 50.6 round to 100 and 51, giving (100 << 32) | 51.
                    impl.C(outline, 0xffffffffL & Math.round(bounds.height()) | (long) width << 32);
                    // When manual clipping is needed, outline clipping is switched off on the
                    // implementation before D() is called.
                    if (n && A) {
                        impl.u(false);
                        impl.D();
                    } else {
                        impl.u(A);
                    }
                } else {
                    impl.u(A);
                    Outline roundOutline = this.f;
                    if (roundOutline == null) {
                        roundOutline = new Outline();
                        this.f = roundOutline;
                    }
                    // Size comes from i unless i holds the unset marker, in which case v62.b(u)
                    // supplies it.
                    long size = v62.b(u);
                    long topLeft = this.h;
                    long outlineSize = this.i;
                    if (outlineSize != 9205357640488583168L) {
                        size = outlineSize;
                    }
                    int leftBits = (int) (topLeft >> 32);
                    int left = Math.round(Float.intBitsToFloat(leftBits));
                    int topBits = (int) (topLeft & 0xffffffffL);
                    int top = Math.round(Float.intBitsToFloat(topBits));
                    float leftValue = Float.intBitsToFloat(leftBits);
                    int widthBits = (int) (size >> 32);
                    int right = Math.round(Float.intBitsToFloat(widthBits) + leftValue);
                    float topValue = Float.intBitsToFloat(topBits);
                    int heightBits = (int) (size & 0xffffffffL);
                    // Edges are rounded separately. For example, h = (10.4, 20.6) with size (100,
                    // 50) gives left 10, top 21, right round(110.4) = 110 and bottom round(70.6) =
                    // 71.
                    roundOutline.setRoundRect(left, top, right, Math.round(Float.intBitsToFloat(heightBits) + topValue), j);
                    roundOutline.setAlpha(impl.y());
                    int width = Math.round(Float.intBitsToFloat(widthBits));
                    impl.C(roundOutline, 0xffffffffL & Math.round(Float.intBitsToFloat(heightBits)) | (long) width << 32);
                }
            }
        }
        // Clearing the flag makes later calls do nothing until f marks the outline out of date
        // again.
        g = false;
    }

    public final void b() {
        // Nothing happens unless s is set and the count has dropped to zero.
        if (s && q == 0) {
            cd0 tracker = this.r;
            ru1 single = tracker.a;
            if (single != null) {
                // The single tracked layer has its count lowered and gets a chance to release in
                // turn, so release can cascade down a chain of layers.
                single.q--;
                single.b();
                tracker.a = null;
            }
            a23 set = tracker.c;
            if (set != null) {
                Object[] elements = set.b;
                long[] metadata = set.a;
                // The metadata array holds one long per group of eight slots plus a trailing word,
                // so last is the index of the final real group.
                int last = metadata.length - 2;
                if (last >= 0) {
                    int group = 0;
                    // walk every occupied slot of the set
                    while (true) {
                        long word = metadata[group];
                        // Groups where this test shows no occupied slot are skipped whole.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // count is 8 for every group except the last, which gives 7. For
                            // example, with last = 2, groups 0 and 1 scan 8 slots and group 2
                            // scans 7.
                            int count = 8 - (~(group - last) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A control byte below 128 marks an occupied slot. Its element
                                // sits at index group * 8 + slot.
                                if ((0xffL & word) < 128L) {
                                    ru1 child = (ru1) elements[(group << 3) + slot];
                                    child.q--;
                                    child.b();
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == last) {
                            break;
                        }
                        group++;
                    }
                }
                set.b();
            }
            a.D();
        }
    }

    public final void c(ka1 scope) {
        cd0 tracker = this.r;
        // The single tracked layer is copied to b before drawing. Whatever b still holds
        // afterwards has its count lowered.
        tracker.b = tracker.a;
        a23<ru1> current = tracker.c;
        if (current != null && current.h()) {
            a23<ru1> previous = tracker.d;
            if (previous == null) {
                previous = d54.a();
                tracker.d = previous;
            }
            // Layers tracked before this draw are moved into d, and then the current set is
            // emptied through its b().
            previous.j(current);
            current.b();
        }
        // e is true only while the callback draws.
        tracker.e = true;
        this.d.invoke(scope);
        tracker.e = false;
        ru1 released = tracker.b;
        if (released != null) {
            released.q--;
            released.b();
        }
        a23 stale = tracker.d;
        // Every layer still left in d after drawing has its count lowered, and then d is emptied
        // through its b().
        if (stale != null && stale.h()) {
            Object[] elements = stale.b;
            long[] metadata = stale.a;
            int last = metadata.length - 2;
            if (last >= 0) {
                int group = 0;
                // walk every occupied slot of the set
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((0xffL & word) < 128L) {
                                ru1 child = (ru1) elements[(group << 3) + slot];
                                child.q--;
                                child.b();
                            }
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    group++;
                }
            }
            stale.b();
        }
    }

    public final vd3 d() {
        vd3 outline = this.k;
        wg3 path = this.l;
        // The cached outline is returned until f clears it.
        if (outline != null) {
            return outline;
        }
        if (path != null) {
            // A path takes priority over the rectangle and is wrapped as it is.
            return this.k = new vd3.a(path);
        }
        long size = v62.b(u);
        long topLeft = this.h;
        long outlineSize = this.i;
        if (outlineSize != 9205357640488583168L) {
            size = outlineSize;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + top;
        float radius = this.j;
        vd3 result;
        if (radius > 0.0F) {
            // The same radius bits fill both halves of the long, giving equal x and y corner
            // radii. For example, a radius of 8 stores the bits of 8.0f twice.
            result = new vd3.c(oe3.b(left, top, right, bottom,
                    (long) Float.floatToRawIntBits(radius) << 32 | 0xffffffffL & Float.floatToRawIntBits(radius)));
        } else {
            result = new vd3.b(new bt3(left, top, right, bottom));
        }
        this.k = result;
        return result;
    }

    public final void e(float alpha) {
        uu1 impl = a;
        // Setting the same alpha again is skipped.
        if (impl.y() == alpha) {
            return;
        }
        impl.n(alpha);
    }

    public final void f(long topLeft, long size, float cornerRadius) {
        float offsetX = v;
        float offsetY = w;
        long offsetXBits = Float.floatToRawIntBits(offsetX);
        // The new top-left is combined by oa3.e with the packed (v, w) offset, x in the high half
        // and y in the low half.
        long shifted = oa3.e(topLeft, Float.floatToRawIntBits(offsetY) & 0xffffffffL | offsetXBits << 32);
        // An update is skipped only when position, size and radius all match and no path is set.
        // Any earlier path forces the rectangle to be rebuilt.
        if (oa3.b(h, shifted) && eg4.a(this.i, size) && this.j == cornerRadius && this.l == null) {
            return;
        }
        k = null;
        this.l = null;
        g = true;
        n = false;
        h = shifted;
        this.i = size;
        this.j = cornerRadius;
        a();
    }
}
