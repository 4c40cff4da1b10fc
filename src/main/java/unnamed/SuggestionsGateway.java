/*
 * Gateway that hands data and checks from an AppContainer to its callers: contacts permission,
 * message history in a time range, contacts, conversations, notes, statuses and the current time.
 * getPendingItems, getFlows and getStatuses read the current value of a store's state at call
 * time. resolveAction ranks the ways to act on a request: a direct registry handler, then a phone
 * from the contact, then a phone parsed from the key, then a registry fallback.
 */
package unnamed;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.time.LocalDateTime;
import java.util.List;

public final class SuggestionsGateway
{
    public final AppContainer owner;

    public SuggestionsGateway(AppContainer owner)
    {
        this.owner = owner;
    }

    public final boolean hasContactsPermission()
    {
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        MeEscutaApp app = owner.app;
        intentHelper.getClass();
        return IntentHelper.hasPermission(app, "android.permission.READ_CONTACTS");
    }

    public final List<HistoryEntry> getHistory(long start, long end)
    {
        return owner.messages.queryMessagesBetween(start, end);
    }

    public final java.util.List<ContactRecord> getPendingItems()
    {
        // The unchecked cast assumes the state holds a list of ContactRecord.
        return (List)owner.vocabStore.getEntries().getValue();
    }

    public final List<StoredItem> getStoredItems()
    {
        return owner.conversations();
    }

    public final LocalDateTime currentTime()
    {
        LocalDateTime now = LocalDateTime.now();
        now.getClass();
        return now;
    }

    /**
     * Returns DIRECT when the key names a direct registry entry with a handler. Returns
     * OPEN_WITH_TEXT when the contact's phone, or else a phone parsed from the key, normalizes to
     * a value and findWhatsAppPackage finds a package. Returns OPEN_ONLY when the entry has a
     * fallback, and NONE otherwise. A key with no registry entry can only end in OPEN_WITH_TEXT or
     * NONE.
     */
    public final ActionType resolveAction(String actionKey, ContactRecord contact)
    {
        MeEscutaApp app = owner.app;
        if(actionKey != null)
        {
            ActionEntry entry = ActionRegistry.entries.get(actionKey);
            if(entry != null && entry.direct && entry.handler != null)
                return ActionType.DIRECT;
        }

        String phone;
        String item;
        if(contact != null && (phone = contact.phone) != null)
        {
            IntentHelper intentHelper = IntentHelper.INSTANCE;
            intentHelper.getClass();
            item = IntentHelper.normalizePhoneNumber(phone);
        } else {
            item = null;
        }

        ActionType actionType;
        // Both phone routes return this same value.
        actionType = ActionType.OPEN_WITH_TEXT;
        if(item != null)
        {
            IntentHelper intentHelper = IntentHelper.INSTANCE;
            intentHelper.getClass();
            if(IntentHelper.findWhatsAppPackage(app) != null)
                return actionType;
        }

        PhoneNormalizer normalizer2 = PhoneNormalizer.INSTANCE;
        normalizer2.getClass();
        // Reached when the contact has no usable phone or no package was found.
        String parsedPhone = PhoneParser.parse(PhoneNormalizer.normalize(actionKey));
        String normalizedPhone;
        if(parsedPhone != null)
        {
            IntentHelper i3 = IntentHelper.INSTANCE;
            i3.getClass();
            normalizedPhone = IntentHelper.normalizePhoneNumber(parsedPhone);
        } else {
            normalizedPhone = null;
        }
        if(normalizedPhone != null)
        {
            IntentHelper i3 = IntentHelper.INSTANCE;
            i3.getClass();
            if(IntentHelper.findWhatsAppPackage(app) != null)
                return actionType;
        }
        if(actionKey != null)
        {
            ActionEntry entry = ActionRegistry.entries.get(actionKey);
            if(entry != null && entry.fallback != null)
                return ActionType.OPEN_ONLY;
        }
        return ActionType.NONE;
    }

    public final List<FlowItem> getFlows()
    {
        return (List)owner.documentStore.notesState.getValue();
    }

    public final List<StatusItem> getStatuses()
    {
        return (List)owner.wordStore.places.getValue();
    }


    // What AssistantFlow asks of the gateway under other names.

    /** The family's contacts (getPendingItems). */
    public final List<ContactRecord> contacts()
    {
        return getPendingItems();
    }

    /** The saved notes (getFlows). */
    public final List<FlowItem> items()
    {
        return getFlows();
    }


    /** The saved notes (getFlows), as the saved-note questions read them. */
    public final List<Note> savedNotes()
    {
        return (List)getFlows();
    }


    /**
     * Orders stored conversations (MessageStore.Conversation) by how many messages they
     * have, most first, for "quem mais me manda mensagem?".
     */
    public static final class ScoreComparator<T> implements java.util.Comparator<T>
    {
        @Override
        public int compare(T a, T b)
        {
            // Arguments are swapped so larger counts sort first; Integer.compare avoids overflow
            // from subtraction.
            return Integer.compare(((MessageStore.Conversation)b).messageCount, ((MessageStore.Conversation)a).messageCount);
        }
    }
}
