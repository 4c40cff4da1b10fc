// Stands in for CameraX camera2's UseTorchAsFlashImpl (CameraX is not served): the workaround that takes the torch for
// the flash on devices with a quirk for it; a is the R8 form of its lazy lambda, whether to (ActionInvoker3 kind 3).
// The stand-in knows no device with such a quirk (as CameraQuirks' list is empty), so the answer is no.
package androidx.camera.camera2.compat.workaround;

public final class UseTorchAsFlashImpl {
    /** Whether the torch is used as the flash. */
    public static Object a(UseTorchAsFlashImpl impl) {
        return Boolean.FALSE;
    }
}
