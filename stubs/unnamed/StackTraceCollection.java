// Stands in for the compose-runtime holder of a collected composition stack trace (complete flag and frames), which Compose 1.9.4 does not have.
package unnamed;

import androidx.compose.runtime.tooling.ComposeStackTraceFrame;
import java.util.List;

public final class StackTraceCollection {
    public final boolean complete;
    public final List<ComposeStackTraceFrame> frames;

    public StackTraceCollection(boolean complete, List<ComposeStackTraceFrame> frames) {
        this.complete = complete;
        this.frames = frames;
    }
}
