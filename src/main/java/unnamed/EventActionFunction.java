/*
 * One-argument function whose action, and the type of its captured target, depend on the kind
 * byte. It can forward an accessibility event from a view to its parent, store a Uri in a
 * MutableState, remove a guide question from an ObjectRecord, or replace a word through a lookup
 * map. The last two compare strings only after TextSimilarity.normalizeText, so matches follow
 * that normalization rather than the raw text.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class EventActionFunction implements Function1 {
    public final byte kind;
    public final Object target;

    public EventActionFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ViewTarget viewTarget = (ViewTarget) target;
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = viewTarget.view;
                // Returns the parent's answer from requestSendAccessibilityEvent; a view without a
                // parent makes this throw.
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            case 1:
                ((MutableState) target).setValue((Uri) obj);
                return Unit.INSTANCE;
            case 2:
                String str = (String) target;
                ObjectRecord objectRecord = (ObjectRecord) obj;
                objectRecord.getClass();
                str.getClass();
                // The captured question is normalized once. The loop then finds the first item
                // whose normalized question equals it, leaving obj null when nothing matches.
                String key = TextSimilarity.normalizeText(str);
                Iterable list = objectRecord.items;
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        GuideItem guideItem = (GuideItem) next;
                        Regex regexMatcher = TextSimilarity.DIACRITICS;
                        if (Intrinsics.areEqual(TextSimilarity.normalizeText(guideItem.question), key)) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                // With no match the record is returned unchanged. Otherwise every item with the
                // same normalized question is dropped, not just the first one found.
                GuideItem guideItem2 = (GuideItem) obj;
                if (guideItem2 != null) {
                    Iterable iterable = list;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : iterable) {
                        GuideItem guideItem3 = (GuideItem) obj3;
                        Regex regexMatcher2 = TextSimilarity.DIACRITICS;
                        if (!Intrinsics.areEqual(TextSimilarity.normalizeText(guideItem3.question), key)) {
                            arrayList.add(obj3);
                        }
                    }
                    List<String> list2 = objectRecord.removed;
                    // The question is appended to the removed list, duplicates by normalized text
                    // are dropped keeping the earliest entry, and only the last 40 are kept.
                    // Example: 45 distinct entries plus a new one make 46, and entries 6 to 46
                    // remain. A question already present stays at its old position.
                    List merged = CollectionsKt.plus(list2, guideItem2.question);
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj4 : merged) {
                        if (hashSet.add(TextSimilarity.normalizeText((String) obj4))) {
                            arrayList2.add(obj4);
                        }
                    }
                    // In mask 4091 only bits 2 and 12 are clear, matching the two values supplied:
                    // the filtered items and the trimmed removed list.
                    return ObjectRecord.copyWith(objectRecord, null, null, arrayList, null, null, null, null, false, null, false, null, null, CollectionsKt.takeLast(arrayList2, 40), 4091);
                }
                return objectRecord;
            default:
                LinkedHashMap linkedHashMap = (LinkedHashMap) target;
                String str2 = (String) obj;
                str2.getClass();
                // Trimming the characters , . ! ? ; : from both ends lets a word followed by a
                // comma and the bare word find the same map entry. WordReplacer receives the
                // untrimmed string with the trimmed form. Input that is only punctuation, or that
                // has no entry, is returned unchanged.
                String trimmed = StringsKt.trim(str2, ',', '.', '!', '?', ';', ':');
                String replacement = (String) linkedHashMap.get(TextSimilarity.normalizeText(trimmed));
                return (replacement != null && trimmed.length() != 0) ? WordReplacer.replace(str2, trimmed, replacement) : str2;
        }
    }
}
