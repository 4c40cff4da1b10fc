package unnamed;

import androidx.media3.common.MediaLibraryInfo;
import java.util.HashSet;

public final class MuxerException extends Exception {
    // Registers this module name once in the shared module list.
    static {
        MediaLibraryInfo.registerModule("media3.muxer");
    }

    public MuxerException(String message, Throwable cause) {
        super(message, cause);
    }
}
