/*
 * Converts between CIE XYZ and CIE L*a*b* for Compose's color space API, using
 * ColorConstants.WHITE_POINT as the reference white. L is clamped to 0..100, and a and b to
 * -128..128, matching getMinValue and getMaxValue. The Lab-to-XYZ methods clamp their input before
 * converting, and the XYZ-to-Lab methods clamp their output. Each direction splits its curve at a
 * threshold, with a cube root or cube above it and a straight line below, so values near black
 * stay finite. The array methods overwrite and return the caller's array.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class LabColorSpace extends LabColorSpaceBase {
    @Override
    public final float[] fromXyz(float[] fArr) {
        float f = ColorConstants.WHITE_POINT[0];
        float f2 = fArr[0] / f;
        float f3 = fArr[1];
        float f4 = f3 / ColorConstants.WHITE_POINT[1];
        float f5 = fArr[2] / ColorConstants.WHITE_POINT[2];
        // Below (6/29)^3 ≈ 0.008856 the cube root is replaced by the line t·841/108 + 4/29. The
        // two meet at the threshold: 0.008856·7.787 + 0.1379 ≈ 0.2069, which is 6/29, the cube
        // root of the threshold.
        float cbrt = f2 > 0.008856452f ? (float) Math.cbrt(f2) : (7.787037f * f2) + 0.13793103f;
        float cbrt2 = f4 > 0.008856452f ? (float) Math.cbrt(f4) : (7.787037f * f4) + 0.13793103f;
        float cbrt3 = f5 > 0.008856452f ? (float) Math.cbrt(f5) : (7.787037f * f5) + 0.13793103f;
        // L depends only on the Y ratio. A Y equal to the white point's Y gives a transformed
        // value of 1, so L = 116 − 16 = 100. The a and b components are scaled differences of the
        // transformed ratios.
        float f6 = (116.0f * cbrt2) - 16.0f;
        float f7 = (cbrt - cbrt2) * 500.0f;
        float f8 = (cbrt2 - cbrt3) * 200.0f;
        // The clamp is applied after conversion, so an XYZ far from the white point that would
        // give an a above 128 is stored as 128.
        if (f6 < 0.0f) {
            f6 = 0.0f;
        }
        if (f6 > 100.0f) {
            f6 = 100.0f;
        }
        fArr[0] = f6;
        if (f7 < -128.0f) {
            f7 = -128.0f;
        }
        if (f7 > 128.0f) {
            f7 = 128.0f;
        }
        fArr[1] = f7;
        if (f8 < -128.0f) {
            f8 = -128.0f;
        }
        if (f8 > 128.0f) {
            f8 = 128.0f;
        }
        fArr[2] = f8;
        return fArr;
    }

    @Override
    public final float getMaxValue(int i) {
        // Component 0 is L, with range 0..100; any other index is treated as a or b, with range
        // -128..128.
        return i == 0 ? 100.0f : 128.0f;
    }

    @Override
    public final float getMinValue(int i) {
        return i == 0 ? 0.0f : -128.0f;
    }

    // Packs the X and Y components into one long.
    @Override
    public final long toXy$ui_graphics_release(float f, float f2, float f3) {
        // The b component (f3) is never read, because X depends only on L and a, and Y only on L.
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 100.0f) {
            f = 100.0f;
        }
        if (f2 < -128.0f) {
            f2 = -128.0f;
        }
        if (f2 > 128.0f) {
            f2 = 128.0f;
        }
        float f4 = (f + 16.0f) / 116.0f;
        float f6 = f4 + (f2 * 0.002f);
        float f7 = f6 > 0.20689656f ? f6 * f6 * f6 : (f6 - 0.13793103f) * 0.12841855f;
        float f8 = (f4 > 0.20689656f ? f4 * f4 * f4 : (f4 - 0.13793103f) * 0.12841855f) * ColorConstants.WHITE_POINT[1];
        // The Y bits are masked to 32 bits, so a negative bit pattern cannot sign-extend over X in
        // the high half.
        return ((long) Float.floatToRawIntBits(f7 * ColorConstants.WHITE_POINT[0]) << 32) | (Float.floatToRawIntBits(f8) & 4294967295L);
    }

    @Override
    public final float[] toXyz(float[] fArr) {
        float f = fArr[0];
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 100.0f) {
            f = 100.0f;
        }
        // The clamped Lab values are written back only for the moment; the XYZ results below
        // replace them.
        fArr[0] = f;
        float f2 = fArr[1];
        if (f2 < -128.0f) {
            f2 = -128.0f;
        }
        if (f2 > 128.0f) {
            f2 = 128.0f;
        }
        fArr[1] = f2;
        float f3 = fArr[2];
        if (f3 < -128.0f) {
            f3 = -128.0f;
        }
        if (f3 > 128.0f) {
            f3 = 128.0f;
        }
        fArr[2] = f3;
        float f4 = (f + 16.0f) / 116.0f;
        // The 0.002 and 0.005 factors are 1/500 and 1/200, undoing the a and b scaling in fromXyz.
        // Here a raises the X term and b lowers the Z term.
        float f5 = f4 - (f3 * 0.005f);
        float f6 = f4 + (f2 * 0.002f);
        float f7 = f6 > 0.20689656f ? f6 * f6 * f6 : (f6 - 0.13793103f) * 0.12841855f;
        float f8 = f4 > 0.20689656f ? f4 * f4 * f4 : (f4 - 0.13793103f) * 0.12841855f;
        float f9 = f5 > 0.20689656f ? f5 * f5 * f5 : (f5 - 0.13793103f) * 0.12841855f;
        fArr[0] = ColorConstants.WHITE_POINT[0] * f7;
        fArr[1] = ColorConstants.WHITE_POINT[1] * f8;
        fArr[2] = ColorConstants.WHITE_POINT[2] * f9;
        return fArr;
    }

    @Override
    public final float toZ$ui_graphics_release(float f, float f2, float f3) {
        // Only L and b are read, since Z depends on fy and b alone; a (f2) is ignored.
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 100.0f) {
            f = 100.0f;
        }
        if (f3 < -128.0f) {
            f3 = -128.0f;
        }
        if (f3 > 128.0f) {
            f3 = 128.0f;
        }
        float f4 = (f + 16.0f) / 116.0f;
        float f5 = f4 - (f3 * 0.005f);
        return (f5 > 0.20689656f ? f5 * f5 * f5 : (f5 - 0.13793103f) * 0.12841855f) * ColorConstants.WHITE_POINT[2];
    }

    @Override
    public final long xyzaToPackedColor(float f, float f2, float f3, float f4, ColorSpace colorSpace) {
        float f5 = ColorConstants.WHITE_POINT[0];
        float f6 = f / f5;
        float f7 = f2 / ColorConstants.WHITE_POINT[1];
        float f8 = f3 / ColorConstants.WHITE_POINT[2];
        float cbrt = f6 > 0.008856452f ? (float) Math.cbrt(f6) : (7.787037f * f6) + 0.13793103f;
        float cbrt2 = f7 > 0.008856452f ? (float) Math.cbrt(f7) : (7.787037f * f7) + 0.13793103f;
        float cbrt3 = f8 > 0.008856452f ? (float) Math.cbrt(f8) : (7.787037f * f8) + 0.13793103f;
        float f9 = (116.0f * cbrt2) - 16.0f;
        float f10 = (cbrt - cbrt2) * 500.0f;
        float f11 = (cbrt2 - cbrt3) * 200.0f;
        if (f9 < 0.0f) {
            f9 = 0.0f;
        }
        if (f9 > 100.0f) {
            f9 = 100.0f;
        }
        if (f10 < -128.0f) {
            f10 = -128.0f;
        }
        if (f10 > 128.0f) {
            f10 = 128.0f;
        }
        if (f11 < -128.0f) {
            f11 = -128.0f;
        }
        if (f11 > 128.0f) {
            f11 = 128.0f;
        }
        return ColorKt.Color(f9, f10, f11, f4, colorSpace);
    }

    public LabColorSpace(int i, long j, String str) {
        super(i, j, str);
    }
}
