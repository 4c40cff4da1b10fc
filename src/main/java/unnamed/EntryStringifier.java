/*
 * One Function1 whose mode byte picks among three jobs on a single captured target. Mode 0 renders
 * a map entry as key=value text for that map. Mode 1 returns the captured owner's input mode
 * manager. Any other mode scans hover icon nodes and keeps one in a shared ErrorHolder.
 */
package unnamed;

import android.view.InputEvent;
import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class EntryStringifier implements Function1 {
    public final byte mode;
    public final Object target;

    public EntryStringifier(Object owner, byte mode) {
        this.mode = mode;
        this.target = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Map map = (Map) target;
                Map.Entry it = (Map.Entry) obj;
                it.getClass();
                Object key = it.getKey();
                // A key or value that is the map itself prints as "(this Map)" instead of going
                // through String.valueOf, which would format the map again; the entry ("a", 1)
                // gives "a=1".
                StringBuilder append = new StringBuilder((key == map ? "(this Map)" : String.valueOf(key))).append('=');
                Object value = it.getValue();
                return append.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            case 1:
                androidx.compose.ui.node.Owner owner = (androidx.compose.ui.node.Owner) target;
                InputEvent event = (InputEvent) obj;
                return owner.getInputModeManager();
            default:
                // holder.value persists across calls, so the order in which nodes are passed in
                // decides which one is kept.
                ErrorHolder holder = (ErrorHolder) target;
                HoverIconModifierNode record = (HoverIconModifierNode) obj;
                Object current = holder.value;
                // Keeps only the first node with the cursor in its bounds. Once one is held, later nodes are only
                // null-checked. Always returns true.
                if (current == null && HoverIconCalls.cursorInBounds(record)) {
                    holder.value = record;
                } else if (current != null) {
                    record.getClass();
                }
                return Boolean.TRUE;
        }
    }
}
