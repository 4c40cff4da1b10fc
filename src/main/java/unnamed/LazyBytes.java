/*
 * Byte data built on demand and cached through a weak reference, so the array can be reclaimed and
 * rebuilt on a later call.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class LazyBytes extends CertData {
    /**
     * A shared reference to null, so the first bytes call always builds.
     */
    public static final WeakReference EMPTY_REF = new WeakReference(null);

    public WeakReference data = EMPTY_REF;

    public LazyBytes(byte[] bArr) {
        super(bArr);
    }

    public byte[] createBytes() {
        return CertData.toLatin1Bytes("");
    }

    @Override
    public final byte[] bytes() {
        byte[] bArr;
        // Building and caching happen under the instance lock, so concurrent callers share one
        // array while it stays reachable.
        synchronized (this) {
            bArr = (byte[]) this.data.get();
            if (bArr == null) {
                bArr = createBytes();
                this.data = new WeakReference(bArr);
            }
        }
        return bArr;
    }
}
