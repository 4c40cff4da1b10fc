package unnamed

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * The host's close of a file descriptor: Android's IoBridge reaches into java.io.FileDescriptor by
 * reflection, which this JVM refuses without --add-opens; the same close is done through the JDK's own
 * stream (a descriptor Robolectric's ParcelFileDescriptor already closed is left as it is).
 */
@Implements(className = "libcore.io.IoBridge", isInAndroidSdk = false)
class HostIoBridge {
    companion object {
        @JvmStatic
        @Implementation
        protected fun closeAndSignalBlockedThreads(fd: FileDescriptor?) {
            if (fd != null && fd.valid()) FileInputStream(fd).close()
        }
    }
}
