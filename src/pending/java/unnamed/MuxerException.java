package unnamed;

import java.util.HashSet;

public final class MuxerException extends Exception {
    // Registers this module name once in the shared module list.
    static {
        HashSet<String> modules = LibraryModules.registeredModules;
        synchronized (LibraryModules.class) {
            if (LibraryModules.registeredModules.add("media3.muxer")) {
                LibraryModules.registeredModulesString = LibraryModules.registeredModulesString + ", media3.muxer";
            }
        }
    }

    public MuxerException(String message, Throwable cause) {
        super(message, cause);
    }
}
