/*
 * Immutable question-and-answer record with an optional region, a source and a list of steps. It
 * has value-based equality, hashing and a readable toString. getSteps falls back to splitting the
 * answer into sentences when no steps were given. copy rebuilds an item, using a bit mask to
 * choose which fields keep their old values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GuideItem {
    public final String question;
    public final String answer;
    public final ItemBounds region;
    public final ItemMeta source;
    public final List<String> steps;

    /**
     * Mask bit 4 forces region to null. The steps list always starts empty here, so getSteps will
     * derive steps from the answer.
     */
    public GuideItem(String question, String answer, ItemBounds region, ItemMeta source, int mask) {
        this(question, answer, (mask & 4) != 0 ? null : region, source, EmptyList.INSTANCE);
    }

    public GuideItem(String question, String answer, ItemBounds region, ItemMeta source, List<String> steps) {

        this.question = question;
        this.answer = answer;
        this.region = region;
        this.source = source;
        this.steps = steps;
    }

    /**
     * Stored steps are returned unchanged when non-empty. Otherwise a new list is built on each
     * call and never cached: the answer is split after sentence punctuation, each piece is
     * trimmed, and pieces of two characters or fewer are dropped.
     */
    public final List<String> getSteps() {
        List<String> result = this.steps;
        if (result.isEmpty()) {
            // split the answer into sentences
            Pattern pattern = Pattern.compile("(?<=[.!?])\\s+");
            pattern.getClass();
            CharSequence charSequence = answer;
            charSequence.getClass();
            Matcher matcher = pattern.matcher(charSequence);
            Iterable<String> parts;
            // With no match, the whole answer becomes the single piece. An empty answer therefore
            // gives one empty piece, which the length filter removes, leaving an empty list.
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(charSequence.toString());
            } else {
                ArrayList<String> result2 = new ArrayList<>(10);
                int index = 0;
                do {
                    result2.add(charSequence.subSequence(index, matcher.start()).toString());
                    index = matcher.end();
                } while (matcher.find());
                result2.add(charSequence.subSequence(index, charSequence.length()).toString());
                parts = result2;
            }

            ArrayList<String> result3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String item : parts) {
                result3.add(StringsKt.trim(item).toString());
            }
            ArrayList<String> result4 = new ArrayList<>();
            for (String item : result3) {
                if (item.length() > 2) {
                    result4.add(item);
                }
            }
            return result4;
        }
        return result;
    }

    /**
     * Mask bits 2, 4 and 8 keep the item's existing answer, region and source instead of the
     * passed values. The question and steps are always taken from the item.
     */
    public static GuideItem copy(GuideItem item, String answer, ItemBounds region, ItemMeta source, int mask) {
        String question = item.question;
        String newAnswer = (mask & 2) != 0 ? item.answer : answer;
        ItemBounds newRegion = (mask & 4) != 0 ? item.region : region;
        ItemMeta newSource = (mask & 8) != 0 ? item.source : source;
        List<String> steps = item.steps;

        // getClass makes a null question, answer, source or steps throw NullPointerException.
        // Region alone may be null.
        question.getClass();
        newAnswer.getClass();
        newSource.getClass();
        steps.getClass();
        return new GuideItem(question, newAnswer, newRegion, newSource, steps);
    }

    @Override
    public int hashCode() {
        int hash = HashOutlines.combine(question.hashCode() * 31, 31, answer);
        ItemBounds region = this.region;
        // A null region adds 0 before the next multiply by 31. Equal items therefore still hash
        // equally when both regions are null.
        int withRegion = (hash + (region == null ? 0 : region.hashCode())) * 31;
        int withSource = (source.hashCode() + withRegion) * 31;
        return steps.hashCode() + withSource;
    }

    @Override
    public String toString() {
        StringBuilder builder = BuilderOutlines.start("GuideItem(question=", question, ", answer=", answer, ", region=");
        builder.append(region);
        builder.append(", source=");
        builder.append(source);
        builder.append(", steps=");
        builder.append(steps);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GuideItem)) {
                return false;
            }
            GuideItem item = (GuideItem) other;
            if (!Intrinsics.areEqual(question, item.question)) {
                return false;
            }
            if (!Intrinsics.areEqual(answer, item.answer)) {
                return false;
            }
            if (!Intrinsics.areEqual(region, item.region)) {
                return false;
            }
            // Source is compared by identity (!=) rather than with areEqual, unlike the other
            // fields.
            if (source != item.source) {
                return false;
            }
            if (!Intrinsics.areEqual(steps, item.steps)) {
                return false;
            }
        }
        return true;
    }
}
