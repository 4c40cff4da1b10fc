/*
 * Mutable set of graphics-layer properties (scale, alpha, translation, rotation, shadow, clip,
 * colour filter, render effect, blend and compositing settings) written through the zu1 setters.
 * Each setter ignores a value equal to the current one; otherwise it stores the value and ORs that
 * property's bit into dirtyFlags, so changes made since the flags were last cleared can be read
 * back. reset() restores the defaults through those same setters, then zeroes dirtyFlags.
 */
package unnamed;

public final class LayerProperties implements zu1 {
    public vd3 outline;
    /**
     * Change bits: 1 scaleX, 2 scaleY, 4 alpha, 8 translationY, 16 translationX, 32
     * shadowElevation, 64 topLeft, 128 size, 256 rotationZ, 512 rotationX, 1024 rotationY, 2048
     * cameraDistance, 4096 ambientShadowColor, 8192 colorFilter, 16384 clip, 32768 tileMode,
     * 262144 renderEffect, 524288 compositingStrategy, 1048576 blendMode.
     */
    public int dirtyFlags;
    public float translationY;
    public float translationX;
    public float shadowElevation;
    public float rotationZ;
    public float rotationX;
    public float rotationY;
    public boolean clip;
    public lf0 renderEffect;

    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public float alpha = 1.0f;

    public long topLeft;
    /**
     * size and topLeft both start at av1.a through one chained assignment, the same value reset()
     * writes to both.
     */
    public long size = topLeft = av1.a;

    public float cameraDistance = 8.0f;

    public long ambientShadowColor = s05.b;

    public ve4 colorFilter = ht3.a;

    public int tileMode = 0;
    /**
     * No setter writes this field; only reset() does, and it doesn't touch dirtyFlags.
     */
    public long spotShadowColor = 9205357640488583168L;

    public gb2 blendMode = gb2.a;

    public r41 density = w0.a();

    public nb2 layoutDirection = nb2.Ltr;

    public int compositingStrategy = 3;

    @Override // unnamed.zu1
    public final void q(long value) {
        long current = this.topLeft;
        int colorHash = kf0.h;
        // Equality goes through a45.a instead of ==, and a value it reports as equal leaves
        // dirtyFlags unchanged.
        if (a45.a(current, value)) {
            return;
        }
        this.dirtyFlags |= 64;
        this.topLeft = value;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float K0() {
        return this.density.K0();
    }

    @Override // unnamed.zu1
    public final void n(float value) {
        // Float == treats NaN as unequal to itself, so setting NaN again marks bit 4 every time.
        // 0.0f and -0.0f count as equal and keep the old sign. The same holds for every float
        // setter here.
        if (this.alpha == value) {
            return;
        }
        this.dirtyFlags |= 4;
        this.alpha = value;
    }

    @Override // unnamed.zu1
    public final void l1(long value) {
        long current = this.ambientShadowColor;
        int defaultOrigin = s05.c;
        if (current == value) {
            return;
        }
        this.dirtyFlags |= 4096;
        this.ambientShadowColor = value;
    }

    @Override // unnamed.zu1
    public final void G1(gb2 value) {
        if (w72.b(this.blendMode, value)) {
            return;
        }
        this.dirtyFlags |= 1048576;
        this.blendMode = value;
    }

    @Override // unnamed.zu1
    public final void z(float value) {
        if (this.cameraDistance == value) {
            return;
        }
        this.dirtyFlags |= 2048;
        this.cameraDistance = value;
    }

    @Override // unnamed.zu1
    public final void u(boolean value) {
        // Same rule as the other setters, written as a positive test: only a different value
        // stores and marks bit 16384.
        if (this.clip != value) {
            this.dirtyFlags |= 16384;
            this.clip = value;
        }
    }

    @Override // unnamed.zu1
    public final void N0(ve4 value) {
        if (w72.b(this.colorFilter, value)) {
            return;
        }
        this.dirtyFlags |= 8192;
        this.colorFilter = value;
    }

    @Override // unnamed.zu1
    public final void i(int value) {
        if (this.compositingStrategy == value) {
            return;
        }
        this.dirtyFlags |= 524288;
        this.compositingStrategy = value;
    }

    @Override // unnamed.zu1
    public final void o(lf0 value) {
        if (w72.b(this.renderEffect, value)) {
            return;
        }
        this.dirtyFlags |= 262144;
        this.renderEffect = value;
    }

    @Override // unnamed.zu1
    public final void d(float value) {
        if (this.rotationX == value) {
            return;
        }
        this.dirtyFlags |= 512;
        this.rotationX = value;
    }

    @Override // unnamed.zu1
    public final void g(float value) {
        if (this.rotationY == value) {
            return;
        }
        this.dirtyFlags |= 1024;
        this.rotationY = value;
    }

    @Override // unnamed.zu1
    public final void A(float value) {
        if (this.rotationZ == value) {
            return;
        }
        this.dirtyFlags |= 256;
        this.rotationZ = value;
    }

    @Override // unnamed.zu1
    public final void s(float value) {
        if (this.scaleX == value) {
            return;
        }
        this.dirtyFlags |= 1;
        this.scaleX = value;
    }

    @Override // unnamed.zu1
    public final void k(float value) {
        if (this.scaleY == value) {
            return;
        }
        this.dirtyFlags |= 2;
        this.scaleY = value;
    }

    @Override // unnamed.zu1
    public final void e(float value) {
        if (this.shadowElevation == value) {
            return;
        }
        this.dirtyFlags |= 32;
        this.shadowElevation = value;
    }

    @Override // unnamed.zu1
    public final void x(long value) {
        long current = this.size;
        int colorHash = kf0.h;
        if (a45.a(current, value)) {
            return;
        }
        this.dirtyFlags |= 128;
        this.size = value;
    }

    @Override // unnamed.zu1
    public final void p0(int value) {
        if (this.tileMode == value) {
            return;
        }
        this.dirtyFlags |= 32768;
        this.tileMode = value;
    }

    @Override // unnamed.zu1
    public final void h(float value) {
        if (this.translationX == value) {
            return;
        }
        this.dirtyFlags |= 16;
        this.translationX = value;
    }

    @Override // unnamed.zu1
    public final void w(float value) {
        if (this.translationY == value) {
            return;
        }
        this.dirtyFlags |= 8;
        this.translationY = value;
    }

    @Override
    public final void M() {
    }

    /**
     * Each setter marks a bit only when its value differs, but dirtyFlags is zeroed at the end, so
     * nothing reads as changed afterwards. density and layoutDirection are left as they are.
     */
    public final void reset() {
        s(1.0f);
        k(1.0f);
        n(1.0f);
        w(0.0f);
        h(0.0f);
        e(0.0f);
        long j = av1.a;
        q(j);
        x(j);
        A(0.0f);
        d(0.0f);
        g(0.0f);
        z(8.0f);
        l1(s05.b);
        N0(ht3.a);
        u(false);
        o(null);
        i(3);
        p0(0);
        G1(gb2.a);
        // Written directly, so it bypasses the flag logic.
        this.spotShadowColor = 9205357640488583168L;
        this.outline = null;
        this.dirtyFlags = 0;
    }
}
