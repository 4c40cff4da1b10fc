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
        return owner.messageStore.queryMessagesBetween(start, end);
    }

    public final java.util.List<ContactItem> getPendingItems()
    {
        return (List)owner.vocabStore.flowHolder.flow.getValue();
    }

    public final List<StoredItem> getStoredItems()
    {
        return owner.messageStore.getConversations();
    }

    public final LocalDateTime currentTime()
    {
        LocalDateTime now = LocalDateTime.now();
        now.getClass();
        return now;
    }

    public final ActionType resolveAction(String actionKey, ContactItem contact)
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
        return (List)owner.documentStore.flowHolder.flow.getValue();
    }

    public final List<StatusItem> getStatuses()
    {
        return (List)owner.wordStore.flowHolder.flow.getValue();
    }
}
