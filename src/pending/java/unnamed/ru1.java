package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContextKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.ChildLayerDependenciesTracker;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps a layer's outline state (top-left h, size i, corner radius j, path l) and pushes it to a
 * only when g marks it dirty. q counts references from other layers; release runs only once s is
 * set and q is zero.
 */
public final class ru1 {
    public boolean A;
    public RectF B;
    public Outline f;
    public float j;
    public androidx.compose.ui.graphics.Outline k;
    public androidx.compose.ui.graphics.Path l;
    public uf m;
    public boolean n;
    public CanvasDrawScope o;
    public lf p;
    public int q;
    public boolean s;
    public int v;
    public int w;
    public int x;
    public int y;
    public final GraphicsLayerImpl a;
    public Density b_3;
    public LayoutDirection c;
    public Function1<? super DrawScope, Unit> d;
    public final _a e;
    public boolean g;
    public long h;
    public long i;
    public final ChildLayerDependenciesTracker r;
    public long t;
    public long u;
    public long z;

    static {
        Intrinsics.areEqual(Build.FINGERPRINT, "robolectric");
    }

    // Draws the content, clipped to the outline path when the path cannot be used as an outline clip.
    public final class _a extends Lambda implements Function1 {
        public _a() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            DrawScope scope = (DrawScope) o;
            ru1 layer = ru1.this;
            androidx.compose.ui.graphics.Path path = layer.outlinePath;
            // Drawing clips by the path only when the outline could not clip (n) and clipping is
            // requested (A). Otherwise it draws directly.
            if (layer.usePathForClip && layer.clip && path != null) {
                aa0$b context = scope.getDrawContext();
                long size = context.d();
                context.a().g();
                // b00.a runs in finally, so the state taken at g() is given back even if drawing
                // throws.
                try {
                    context.a.a(path);
                    layer.drawWithChildTracking(scope);
                } finally {
                    b00.a(context, size);
                }
            } else {
                layer.drawWithChildTracking(scope);
            }
            return Unit.INSTANCE;
        }
    }

    public ru1(GraphicsLayerImpl layerImpl) {
        a = layerImpl;
        b_3 = DrawContextKt.DefaultDensity;
        c = LayoutDirection.Ltr;
        d = ru1$b.e;
        e = new _a();
        g = true;
        h = 0L;
        // packed pair of NaN floats: no size given
        i = 9205357640488583168L;
        r = new ChildLayerDependenciesTracker();
        layerImpl.setClip(false);
        t = 0L;
        u = 0L;
        // Same no-size sentinel as i.
        z = 9205357640488583168L;
    }

    /**
     * Rebuilds only when g is set, then clears g. A set path l wins over the rectangle. Without
     * the path, the rectangle is h plus size i, falling back to size from u while i holds the
     * sentinel.
     */
    public final void a() {
        if (g) {
            boolean clip = A;
            Outline outline = null;
            GraphicsLayerImpl impl = a;
            if (!clip && !(impl.getShadowElevation() > 0.0F)) {
                impl.setClip(false);
                impl.C(null, 0L);
            } else {
                androidx.compose.ui.graphics.Path path = this.l;
                if (path != null) {
                    RectF bounds = B;
                    if (bounds == null) {
                        bounds = new RectF();
                        B = bounds;
                    }
                    boolean isAndroidPath = path instanceof uf;
                    // This returns before g is cleared, so the next call tries again.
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
                        // No outline here, so clipping has to happen while drawing.
                        n = true;
                        pathOutline = null;
                    } else {
                        pathOutline = this.f;
                        if (pathOutline == null) {
                            pathOutline = new Outline();
                            this.f = pathOutline;
                        }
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
                        // An outline that cannot clip hands clipping to the path clip while
                        // drawing.
                        n = !pathOutline.canClip();
                    }
                    this.l = path;
                    if (pathOutline != null) {
                        pathOutline.setAlpha(impl.getAlpha());
                        outline = pathOutline;
                    }
                    int width = Math.round(bounds.width());
                    // Width goes in the high 32 bits and height in the low. For 100 x 40 that is
                    // (100L << 32) | 40.
                    impl.C(outline, 0xffffffffL & Math.round(bounds.height()) | (long) width << 32);
                    // Outline clipping is turned off, so drawing does the clip instead.
                    if (n && A) {
                        impl.setClip(false);
                        impl.discardDisplayList();
                    } else {
                        impl.setClip(A);
                    }
                } else {
                    impl.setClip(A);
                    Outline roundOutline = this.f;
                    if (roundOutline == null) {
                        roundOutline = new Outline();
                        this.f = roundOutline;
                    }
                    long size = IntSizeKt.b(u);
                    long topLeft = this.h;
                    long outlineSize = this.i;
                    if (outlineSize != 9205357640488583168L) {
                        size = outlineSize;
                    }
                    // The high 32 bits hold the x float and the low 32 bits the y float. For h =
                    // (10.4, 20.6) and size (100, 50): round rect 10, 21, 110, 71.
                    int leftBits = (int) (topLeft >> 32);
                    int left = Math.round(Float.intBitsToFloat(leftBits));
                    int topBits = (int) (topLeft & 0xffffffffL);
                    int top = Math.round(Float.intBitsToFloat(topBits));
                    float leftValue = Float.intBitsToFloat(leftBits);
                    int widthBits = (int) (size >> 32);
                    int right = Math.round(Float.intBitsToFloat(widthBits) + leftValue);
                    float topValue = Float.intBitsToFloat(topBits);
                    int heightBits = (int) (size & 0xffffffffL);
                    roundOutline.setRoundRect(left, top, right, Math.round(Float.intBitsToFloat(heightBits) + topValue), j);
                    roundOutline.setAlpha(impl.getAlpha());
                    int width = Math.round(Float.intBitsToFloat(widthBits));
                    impl.C(roundOutline, 0xffffffffL & Math.round(Float.intBitsToFloat(heightBits)) | (long) width << 32);
                }
            }
        }
        g = false;
    }

    /**
     * Releases each referenced child once, recursing into children that reach zero. It then
     * empties the set and calls a.D().
     */
    public final void b() {
        if (s && q == 0) {
            ChildLayerDependenciesTracker tracker = this.r;
            GraphicsLayer single = tracker.dependency;
            if (single != null) {
                single.parentLayerUsages--;
                single.discardContentIfReleasedAndHaveNoParentLayerUsages();
                tracker.dependency = null;
            }
            MutableScatterSet set = tracker.dependenciesSet;
            if (set != null) {
                Object[] elements = set.b;
                long[] metadata = set.a;
                int last = metadata.length - 2;
                if (last >= 0) {
                    int group = 0;
                    // walk every occupied slot of the set
                    while (true) {
                        long word = metadata[group];
                        // The constant equals 0x8080808080808080L. A group equal to it has no byte
                        // below 128, so there is no slot to visit.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Groups hold 8 slots. When group == last the shift yields 1, so only
                            // 7 are read.
                            int count = 8 - (~(group - last) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A byte below 128 marks an occupied slot.
                                if ((0xffL & word) < 128L) {
                                    // Slot index is group * 8 + slot, e.g. group 2, slot 3 gives
                                    // 19.
                                    GraphicsLayer child = (GraphicsLayer) elements[(group << 3) + slot];
                                    child.parentLayerUsages--;
                                    child.discardContentIfReleasedAndHaveNoParentLayerUsages();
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
                set.clear();
            }
            a.discardDisplayList();
        }
    }

    /**
     * Old references are moved aside before drawing (a to b, c into d). Whatever still sits in b
     * and d afterwards is released. e is true only while d runs.
     */
    public final void c(DrawScope scope) {
        ChildLayerDependenciesTracker tracker = this.r;
        tracker.oldDependency = tracker.dependency;
        MutableScatterSet<GraphicsLayer> current = tracker.dependenciesSet;
        if (current != null && current.isNotEmpty()) {
            MutableScatterSet<GraphicsLayer> previous = tracker.oldDependenciesSet;
            if (previous == null) {
                previous = ScatterSetKt.mutableScatterSetOf();
                tracker.oldDependenciesSet = previous;
            }
            previous.addAll(current);
            current.clear();
        }
        tracker.trackingInProgress = true;
        this.d.invoke(scope);
        tracker.trackingInProgress = false;
        GraphicsLayer released = tracker.oldDependency;
        if (released != null) {
            released.parentLayerUsages--;
            released.discardContentIfReleasedAndHaveNoParentLayerUsages();
        }
        MutableScatterSet stale = tracker.oldDependenciesSet;
        if (stale != null && stale.isNotEmpty()) {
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
                                GraphicsLayer child = (GraphicsLayer) elements[(group << 3) + slot];
                                child.parentLayerUsages--;
                                child.discardContentIfReleasedAndHaveNoParentLayerUsages();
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
            stale.clear();
        }
    }

    /**
     * The result is cached in k until f clears it. The path wins; a positive radius gives a round
     * rect, otherwise a plain rect.
     */
    public final androidx.compose.ui.graphics.Outline d() {
        androidx.compose.ui.graphics.Outline outline = this.k;
        androidx.compose.ui.graphics.Path path = this.l;
        if (outline != null) {
            return outline;
        }
        if (path != null) {
            return this.k = new androidx.compose.ui.graphics.Outline.a(path);
        }
        long size = IntSizeKt.b(u);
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
        androidx.compose.ui.graphics.Outline result;
        if (radius > 0.0F) {
            result = new androidx.compose.ui.graphics.Outline.c(oe3.b(left, top, right, bottom,
                    (long) Float.floatToRawIntBits(radius) << 32 | 0xffffffffL & Float.floatToRawIntBits(radius)));
        } else {
            result = new androidx.compose.ui.graphics.Outline.b(new Rect(left, top, right, bottom));
        }
        this.k = result;
        return result;
    }

    public final void e(float alpha) {
        GraphicsLayerImpl impl = a;
        // An unchanged alpha makes no call to n.
        if (impl.getAlpha() == alpha) {
            return;
        }
        impl.setAlpha(alpha);
    }

    /**
     * topLeft is combined with offset (v, w) via oa3.e. It returns early only when nothing changed
     * and no path is set. Otherwise it drops the cached k and the path and rebuilds.
     */
    public final void f(long topLeft, long size, float cornerRadius) {
        float offsetX = v;
        float offsetY = w;
        long offsetXBits = Float.floatToRawIntBits(offsetX);
        long shifted = Offset.e(topLeft, Float.floatToRawIntBits(offsetY) & 0xffffffffL | offsetXBits << 32);
        if (Offset.b(h, shifted) && Size.a(this.i, size) && this.j == cornerRadius && this.l == null) {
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
