// Stands in for Compose foundation's TransformableNode (package-private in 1.9.4): its transform event channel and scroll config.
package unnamed;

import androidx.compose.foundation.gestures.ScrollConfig;
import kotlinx.coroutines.channels.Channel;

/**
 * Stands in for Compose foundation's TransformableNode (package-private in 1.9.4, so out of javac's
 * reach): the two members its ctrl + mouse-wheel zoom handler reads, the node's transform event
 * channel and its platform scroll config.
 */
public final class PointerOwner {
    /** The channel the node's transform events go to (the node's channel). */
    public final Channel<?> handlerState;
    /** How a mouse-wheel event turns into a scroll amount (the node's scrollConfig). */
    public final ScrollConfig handlerConfig;

    public PointerOwner(Channel<?> handlerState, ScrollConfig handlerConfig) {
        this.handlerState = handlerState;
        this.handlerConfig = handlerConfig;
    }
}
