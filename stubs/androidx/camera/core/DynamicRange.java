// Stands in for CameraX's androidx.camera.core.DynamicRange (CameraX is not served): an encoding and bit depth.
package androidx.camera.core;

public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange(1, 8);

    private final int encoding;
    private final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    public int getEncoding() {
        return encoding;
    }

    public int getBitDepth() {
        return bitDepth;
    }
}
