package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * AssistantFlow's lazily computed values, one class for all of them as R8 merged them,
 * told apart by [id]. 1: the conversation keys of the family's contacts (filterMessages'
 * MessageFilter.Contacts keeps the messages of these conversations).
 */
final class AssistantFlowLambda implements Function0<Object> {
    private final AssistantFlow flow;
    private final byte id;

    AssistantFlowLambda(AssistantFlow flow, byte id) {
        this.flow = flow;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 1) {
            MessageIndex index = flow.createMessageIndex();
            Set<String> keys = new LinkedHashSet<>();
            for (ContactRecord contact : flow.session.getPendingItems()) {
                StoredItem latest = index.latestEntryFor(contact);
                if (latest != null) {
                    keys.add(latest.id);
                }
            }
            return keys;
        }
        throw new IllegalStateException("AssistantFlowLambda " + id);
    }
}
