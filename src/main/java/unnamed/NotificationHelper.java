/*
 * Turns a posted StatusBarNotification into a ConversationNotification, with its text fields,
 * messaging-style messages, flags and whether it can be replied to. readNotification takes
 * everything from notification.extras, using an empty Bundle when extras is null. It resolves the
 * user's own name first so that each message can be marked as from self. findReplyAction collects
 * the notification's actions plus its Wear extender actions and picks the first one that has a
 * pending intent and a free-form RemoteInput. readNotification calls it only to set a boolean.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class NotificationHelper {
    public static final NotificationHelper INSTANCE = new NotificationHelper();

    // Finds an action that takes free-form text input; on API 28+ an action marked as reply is tried first.
    public static ReplyAction findReplyAction(Notification notification) {
        // Candidates are the notification's own actions first, then the Wear extender's, so when
        // both qualify the earlier one in this list wins.
        ArrayList arrayList = new ArrayList();
        Notification.Action[] actionArr = notification.actions;
        if (actionArr != null) {
            CollectionsKt.addAll(arrayList, actionArr);
        }
        // Any Throwable from reading the Wear extender is ignored, which leaves the list with only
        // the plain actions.
        try {
            List actions = new Notification.WearableExtender(notification).getActions();
            actions.getClass();
            CollectionsKt.toCollection(actions, arrayList);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable ignored) {
        }
        // Semantic action 1 is Notification.Action.SEMANTIC_ACTION_REPLY, and getSemanticAction
        // exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            Object found = null;
            Iterator it = arrayList.iterator();
            search:
            while (it.hasNext()) {
                Object next = it.next();
                if (((Notification.Action) next).getSemanticAction() == 1) {
                    INSTANCE.getClass();
                    if (((Notification.Action) next).actionIntent != null) {
                        RemoteInput[] remoteInputs = ((Notification.Action) next).getRemoteInputs();
                        if (remoteInputs != null) {
                            for (RemoteInput remoteInput : remoteInputs) {
                                if (remoteInput.getAllowFreeFormInput()) {
                                    // The labeled break leaves both loops at the first qualifying
                                    // action, so later actions are never examined.
                                    found = next;
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            Notification.Action action = (Notification.Action) found;
            if (action != null) {
                // requireNonNull does not fail here, because both the intent and the inputs were
                // checked non-null in the loop.
                return new ReplyAction(Objects.requireNonNull(action.actionIntent), Objects.requireNonNull(action.getRemoteInputs()));
            }
        }
        // Fallback pass, and the only pass below API 28: it applies the same test without the
        // semantic check. For example, actions [Mark read with no inputs, Reply with a free-form
        // input] yield Reply.
        Object found2 = null;
        Iterator it2 = arrayList.iterator();
        search2:
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (((Notification.Action) next2).actionIntent != null) {
                RemoteInput[] remoteInputs2 = ((Notification.Action) next2).getRemoteInputs();
                if (remoteInputs2 != null) {
                    for (RemoteInput remoteInput2 : remoteInputs2) {
                        if (remoteInput2.getAllowFreeFormInput()) {
                            found2 = next2;
                            break search2;
                        }
                    }
                }
            }
        }
        Notification.Action action2 = (Notification.Action) found2;
        if (action2 != null) {
            return new ReplyAction(Objects.requireNonNull(action2.actionIntent), Objects.requireNonNull(action2.getRemoteInputs()));
        }
        // null means no usable reply action, which readNotification reports as false.
        return null;
    }

    public static ConversationNotification readNotification(StatusBarNotification sbn) {
        Parcelable parcelable;
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        // Replacing a missing Bundle with an empty one lets every later get return null or its
        // default.
        if (extras == null) {
            extras = new Bundle();
        }
        String selfName = null;
        // The self name comes from a Person: on API 33+ through ei4.a with Person.class, and on
        // API 28 to 32 from android.messagingUser, where any non-Person value is dropped.
        if (Build.VERSION.SDK_INT >= 28) {
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getClass();
                parcelable = (Parcelable) ei4.a(extras, Person.class);
            } else {
                Parcelable parcelable2 = extras.getParcelable("android.messagingUser");
                if (!(parcelable2 instanceof Person)) {
                    parcelable2 = null;
                }
                parcelable = (Person) parcelable2;
            }
            Person person = (Person) parcelable;
            if (person != null) {
                CharSequence name = person.getName();
                if (name != null) {
                    selfName = name.toString();
                }
            }
        }
        // android.selfDisplayName is used when no Person name was found, which is always the case
        // below API 28.
        if (selfName == null) {
            CharSequence charSequence = extras.getCharSequence("android.selfDisplayName");
            selfName = charSequence != null ? charSequence.toString() : null;
        }
        List messages = EmptyList.INSTANCE;
        Parcelable[] parcelableArray = extras.getParcelableArray("android.messages");
        // messages stays an empty list when android.messages is missing or empty; entries that are
        // not Bundles are skipped, so the list can be shorter than the array.
        if (parcelableArray != null && parcelableArray.length != 0) {
            ArrayList arrayList = new ArrayList(parcelableArray.length);
            for (Parcelable parcelable3 : parcelableArray) {
                Bundle bundle = parcelable3 instanceof Bundle ? (Bundle) parcelable3 : null;
                if (bundle != null) {
                    CharSequence textSequence = bundle.getCharSequence("text");
                    String messageText = textSequence != null ? textSequence.toString() : null;
                    // A message without a time reads as 0.
                    long time = bundle.getLong("time", 0L);
                    CharSequence senderSequence = bundle.getCharSequence("sender");
                    String sender = senderSequence != null ? senderSequence.toString() : null;
                    // The sender Person is read only when the plain sender text is absent and the
                    // API level is 28 or higher.
                    if (sender == null && Build.VERSION.SDK_INT >= 28) {
                        Parcelable senderParcelable;
                        if (Build.VERSION.SDK_INT >= 33) {
                            senderParcelable = (Parcelable) ii4.a(bundle, Person.class);
                        } else {
                            Parcelable candidate = bundle.getParcelable("sender_person");
                            if (!(candidate instanceof Person)) {
                                candidate = null;
                            }
                            senderParcelable = (Person) candidate;
                        }
                        Person senderPerson = (Person) senderParcelable;
                        if (senderPerson != null) {
                            CharSequence senderName = senderPerson.getName();
                            sender = senderName != null ? senderName.toString() : null;
                        }
                    }
                    // isSelf is true when there is no sender at all or the sender equals selfName
                    // exactly. For example, with selfName "You", sender "You" gives true and
                    // sender "you" gives false.
                    arrayList.add(new StyleMessage(time, sender, messageText, sender == null || (selfName != null && sender.equals(selfName))));
                }
            }
            messages = arrayList;
        }
        String packageName = sbn.getPackageName();
        // getClass() throws if the package name or the key is null, so both are required.
        packageName.getClass();
        String key = sbn.getKey();
        key.getClass();
        long postTime = sbn.getPostTime();
        // A notification posted again (updated) keeps its own time: a plain one's text keeps its id.
        if (notification.when > 0) postTime = notification.when;
        // 512 is Notification.FLAG_GROUP_SUMMARY (0x200).
        boolean groupSummary = (notification.flags & 512) != 0;
        boolean isOngoing = sbn.isOngoing();
        String category = notification.category;
        CharSequence titleSequence = extras.getCharSequence("android.title");
        String title = titleSequence != null ? titleSequence.toString() : null;
        CharSequence textSequence = extras.getCharSequence("android.text");
        String text = textSequence != null ? textSequence.toString() : null;
        CharSequence bigTextSequence = extras.getCharSequence("android.bigText");
        String bigText = bigTextSequence != null ? bigTextSequence.toString() : null;
        CharSequence subTextSequence = extras.getCharSequence("android.subText");
        String subText = subTextSequence != null ? subTextSequence.toString() : null;
        List textLines = EmptyList.INSTANCE;
        CharSequence[] charSequenceArray = extras.getCharSequenceArray("android.textLines");
        // textLines keeps order but drops null entries; a missing array gives an empty list.
        if (charSequenceArray != null) {
            textLines = new ArrayList();
            for (CharSequence line : charSequenceArray) {
                String lineText = line != null ? line.toString() : null;
                if (lineText != null) {
                    textLines.add(lineText);
                }
            }
        }
        CharSequence conversationTitleSequence = extras.getCharSequence("android.conversationTitle");
        String conversationTitle = conversationTitleSequence != null ? conversationTitleSequence.toString() : null;
        // The group-conversation flag is read only on API 28+; earlier versions report false.
        boolean isGroupConversation = Build.VERSION.SDK_INT >= 28 ? extras.getBoolean("android.isGroupConversation", false) : false;
        String shortcutId = notification.getShortcutId();
        // Only whether findReplyAction finds an action is kept here, not the action itself.
        return new ConversationNotification(packageName, key, postTime, groupSummary, isOngoing, category, title, text, bigText, subText, textLines, conversationTitle, isGroupConversation, messages, shortcutId, findReplyAction(notification) != null);
    }
}
