/*
 * Closed set of drag events: StartEvent carries an offset, MoveEvent a position and a dragging
 * flag, EndEvent a timestamp and a long-press flag, and IdleEvent carries nothing.
 */
package unnamed;

public abstract class DragEvent {

    public static final class EndEvent extends  DragEvent {
        public final long timestamp;
        public final boolean isLongPress;

        public EndEvent(long timestamp, boolean isLongPress) {
            this.timestamp = timestamp;
            this.isLongPress = isLongPress;
        }
    }

    public static final class StartEvent extends  DragEvent {
        public final long offset;

        public StartEvent(long offset) {
            this.offset = offset;
        }
    }

    public static final class IdleEvent extends  DragEvent {
        /**
         * Because IdleEvent has no data, one shared INSTANCE serves every idle event and an
         * identity comparison is enough.
         */
        public static final IdleEvent INSTANCE = new IdleEvent();
    }

    public static final class MoveEvent extends  DragEvent {
        public final long position;
        public final boolean isDragging;

        public MoveEvent(long position, boolean isDragging) {
            this.position = position;
            this.isDragging = isDragging;
        }
    }
}
