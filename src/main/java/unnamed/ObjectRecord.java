/*
 * An immutable record describing one object: its name, summary, aliases, category, brand, model,
 * confidence and photo details, plus a list of question-and-answer items and a list of removed
 * questions. Every change returns a new record built by copyWith, whose bit mask selects which
 * fields keep their old value. Items are matched by the normalized form of their question.
 * withItem stops a non-user item from replacing a user item or bringing back a removed question,
 * while upsertItem and markItemsByUser give items the USER_FIXED or USER source. The text methods
 * build Portuguese display strings, a short summary and a greeting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

// NoteGuide
public final class ObjectRecord {
    public final String name;
    public final String summary;
    /**
     * Matched by normalized question; withItem keeps at most 40 of them.
     */
    public final List<GuideItem> items;
    public final List<String> aliases;
    public final String category;
    public final String brand;
    public final String model;
    /**
     * Decides whether describeBrandModel names the model and whether toDisplayText marks it as not
     * confirmed.
     */
    public final boolean modelConfirmed;
    public final UrgencyLevel confidence;
    public final boolean pending;
    public final String photoTip;
    public final String photoId;
    /**
     * Questions the user deleted; withItem compares incoming non-user items against these by
     * normalized text.
     */
    public final List<String> removed;

    public ObjectRecord(String name, String summary, List<GuideItem> items,
            List<String> aliases, String category,
            String brand, String model,
            boolean modelConfirmed, UrgencyLevel confidence,
            boolean pending, String photoTip,
            String photoId, List<String> removed) {
        this.name = name;
        this.summary = summary;
        this.items = items;
        this.aliases = aliases;
        this.category = category;
        this.brand = brand;
        this.model = model;
        this.modelConfirmed = modelConfirmed;
        this.confidence = confidence;
        this.pending = pending;
        this.photoTip = photoTip;
        this.photoId = photoId;
        this.removed = removed;
    }

    /**
     * Bit i of defaultMask stands for the i-th constructor parameter, from 1 for name up to 0x1000
     * for removed. Example: 8187 (0x1FFB) has every bit set except 4, so only items takes the
     * argument. 6149 (0x1805) keeps name, items, photoId and removed, and takes the rest from the
     * arguments.
     */
    public static ObjectRecord copyWith(
            ObjectRecord instance, String name, String summary,
            List items, List aliases, String category,
            String brand, String model,
            boolean modelConfirmed, UrgencyLevel confidence,
            boolean pending, String photoTip,
            String photoId, List removed, int defaultMask) {
        // each set bit in defaultMask keeps the instance's value instead of the argument
        String resolvedName = ((defaultMask & 1) != 0) ? instance.name : name;
        String resolvedSummary = ((defaultMask & 2) != 0) ? instance.summary : summary;
        List resolvedItems = ((defaultMask & 4) != 0) ? instance.items : items;
        List resolvedAliases = ((defaultMask & 8) != 0) ? instance.aliases : aliases;
        String resolvedCategory = ((defaultMask & 0x10) != 0) ? instance.category : category;
        String resolvedBrand = ((defaultMask & 0x20) != 0) ? instance.brand : brand;
        String resolvedModel = ((defaultMask & 0x40) != 0) ? instance.model : model;
        boolean resolvedModelConfirmed = ((defaultMask & 0x80) != 0) ? instance.modelConfirmed : modelConfirmed;
        UrgencyLevel resolvedConfidence = ((defaultMask & 0x100) != 0) ? instance.confidence : confidence;
        boolean resolvedPending = ((defaultMask & 0x200) != 0) ? instance.pending : pending;
        String resolvedPhotoTip = ((defaultMask & 0x400) != 0) ? instance.photoTip : photoTip;
        String resolvedPhotoId = ((defaultMask & 0x800) != 0) ? instance.photoId : photoId;
        List resolvedRemoved = ((defaultMask & 0x1000) != 0) ? instance.removed : removed;
        return new ObjectRecord(resolvedName, resolvedSummary, resolvedItems, resolvedAliases,
                resolvedCategory, resolvedBrand, resolvedModel, resolvedModelConfirmed,
                resolvedConfidence, resolvedPending, resolvedPhotoTip, resolvedPhotoId,
                resolvedRemoved);
    }

    public final String describeBrandModel() {
        String brandTrimmed = StringsKt.trim(this.brand).toString();
        String brandValue2;
        // A value whose normalized form begins with "nao " counts as absent, the same as an empty
        // one.
        if (brandTrimmed.length() > 0 && !StringsKt.startsWith(TextSimilarity.normalizeText(brandTrimmed), "nao ",
                false)) {
            brandValue2 = brandTrimmed;
        } else {
            brandValue2 = null;
        }
        String modelTrimmed = StringsKt.trim(this.model).toString();
        String modelValue2;
        if (modelTrimmed.length() > 0 && !StringsKt.startsWith(TextSimilarity.normalizeText(modelTrimmed), "nao ",
                false)) {
            modelValue2 = modelTrimmed;
        } else {
            modelValue2 = null;
        }
        // Example: brand "Acme" and model "X1" give "Marca Acme, modelo X1." when confirmed, and
        // "Marca Acme. O modelo exato não está confirmado." otherwise. A model without a usable
        // brand yields the empty string.
        if (brandValue2 != null && modelValue2 != null) {
            return this.modelConfirmed
                    ? FiveStringConcat.concat5("Marca ", brandValue2, ", modelo ", modelValue2, ".")
                    : MathTextUtils.concat3("Marca ", brandValue2,
                            ". O modelo exato não está confirmado.");
        }
        return brandValue2 != null
                ? MathTextUtils.concat3("Marca ", brandValue2, ".")
                : "";
    }

    /**
     * Every item whose normalized question equals that of question and whose source is not a user
     * source is copied with source ItemMeta.USER. All other items, and the order, stay as they
     * were; only items changes in the returned record.
     */
    public final ObjectRecord markItemsByUser(String question) {
        String normalized = TextSimilarity.normalizeText(question);

        Iterable items = this.items;
        List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            GuideItem item = (GuideItem) iterator.next();
            Regex m = TextSimilarity.DIACRITICS;
            if (Intrinsics.areEqual(TextSimilarity.normalizeText(item.question), normalized)
                    && !item.source.isUser()) {
                item = GuideItem.copy(item, null, null, ItemMeta.USER, 23);
            }
            mapped.add(item);
        }

        return copyWith(this, null, null, mapped, null, null, null, null, false,
                null, false, null, null, null, 8187);
    }

    /**
     * Replaces every item whose normalized question matches with one new USER_FIXED item, or
     * appends it when none matches. The first match supplies its original question wording and its
     * region. The answer is trimmed and cut to 700 characters. Unlike withItem, the removed list
     * and the 40-item cap are not consulted here.
     */
    public final ObjectRecord upsertItem(String question, String answer) {
        String normalized = TextSimilarity.normalizeText(question);

        // find the existing item by normalized question
        Iterable items = this.items;
        Iterator iter = items.iterator();
        GuideItem existing = null;
        while (iter.hasNext()) {
            Object elem = iter.next();
            GuideItem guideItem = (GuideItem) elem;
            Regex m = TextSimilarity.DIACRITICS;
            if (Intrinsics.areEqual(TextSimilarity.normalizeText(guideItem.question), normalized)) {
                existing = (GuideItem) elem;
                break;
            }
        }

        String targetQuestion = (existing != null && existing.question != null) ? existing.question : question;
        String trimmedAnswer = StringsKt.trim(answer).toString();
        String truncatedAnswer = StringsKt.take(trimmedAnswer, 700);

        GuideItem newItem = new GuideItem(targetQuestion, truncatedAnswer,
                (existing != null) ? existing.region : null, ItemMeta.USER_FIXED,
                16);

        // map all items, replacing matching one with newItem
        Iterable itemsIter = items;
        List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemsIter, 10));
        Iterator it = itemsIter.iterator();
        while (it.hasNext()) {
            GuideItem item = (GuideItem) it.next();
            Regex m2 = TextSimilarity.DIACRITICS;
            if (Intrinsics.areEqual(TextSimilarity.normalizeText(item.question), normalized)) {
                item = newItem;
            }
            result.add(item);
        }

        List finalItems = (existing == null)
                ? CollectionsKt.plus(result, newItem)
                : result;

        return copyWith(this, null, null, finalItems, null, null, null, null, false,
                null, false, null, null, null, 8187);
    }

    /**
     * Takes at most max items from the front, trims each question, strips trailing '?' and '.'
     * characters and lowercases the first character. Example: "  Como liga?  " becomes "como
     * liga", while a question made only of "?." becomes "" and is still added.
     */
    public final ArrayList sampleQuestions(int max) {
        Iterable taken = CollectionsKt.take(this.items, max);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(taken, 10));
        Iterator it = taken.iterator();
        while (it.hasNext()) {
            GuideItem item = (GuideItem) it.next();
            String replaced = StringsKt.trimEnd(StringsKt.trim(item.question).toString(), '?', '.');
            if (replaced.length() > 0) {
                String firstChar = StringUtils2.charAt(0, replaced).toLowerCase(Locale.ROOT);
                String rest = replaced.substring(1);
                replaced = firstChar + rest;
            }
            result.add(replaced);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectRecord)) {
            return false;
        }
        ObjectRecord o = (ObjectRecord) other;
        // Compares all thirteen fields, the same ones hashCode combines.
        if (Intrinsics.areEqual(this.name, o.name)
                && Intrinsics.areEqual(this.summary, o.summary)
                && this.items.equals(o.items)
                && Intrinsics.areEqual(this.aliases, o.aliases)
                && Intrinsics.areEqual(this.category, o.category)
                && Intrinsics.areEqual(this.brand, o.brand)
                && this.model.equals(o.model)
                && this.modelConfirmed == o.modelConfirmed
                && this.confidence == o.confidence
                && this.pending == o.pending
                && this.photoTip.equals(o.photoTip)
                && this.photoId.equals(o.photoId)) {
            return Intrinsics.areEqual(this.removed, o.removed);
        }
        return false;
    }

    /**
     * Starts with "Sobre <heldName>. <summary>" when heldName is non-blank, otherwise with the
     * trimmed summary alone, then adds up to two example questions from sampleQuestions. Example:
     * summary "Uma cafeteira." with questions "Como ligar?" and "Como limpar?" and no name gives
     * "Uma cafeteira. Pode me perguntar, por exemplo: como ligar. Ou: como limpar."
     */
    public final String buildGreeting(String heldName) {
        String bodyText;
        String summarized;
        if (heldName != null && !StringsKt.isBlank(heldName)) {
            String trimmedSummary = StringsKt.trim(this.summary).toString();
            bodyText = StringConcat.concatFour("Sobre ", heldName, ". ", trimmedSummary);
        } else {
            String trimmedSummary2 = StringsKt.trim(this.summary).toString();
            bodyText = trimmedSummary2;
        }

        ArrayList sampled = sampleQuestions(2);
        String prefix;
        switch (sampled.size()) {
            case 0:
                prefix = "";
                break;
            case 1:
                prefix = " Pode me perguntar, por exemplo: " + sampled.get(0) + ".";
                break;
            default:
                CharSequence first = (CharSequence) sampled.get(0);
                CharSequence second = (CharSequence) sampled.get(1);
                prefix = " Pode me perguntar, por exemplo: " + first + ". Ou: " + second + ".";
                break;
        }
        summarized = bodyText + prefix;
        // The final trim removes the leading space of the examples part when the summary is blank.
        return StringsKt.trim(summarized).toString();
    }

    /**
     * Folds other into this record. This record's name, photoId and removed list are kept and
     * pending is reset to false. Category, brand and model fall back to other's only when blank
     * here, while a non-blank photoTip from other always wins. Other's items are then added one by
     * one through withItem, so this record's removed questions and user items still take priority
     * and the 40-item cap applies.
     */
    public final ObjectRecord mergeWith(ObjectRecord other) {
        // a blank summary, or one RemoteCommandParser.isPhotoSaved accepts, gives way to a non-blank other summary
        String chosenSummary = this.summary;
        if (StringsKt.isBlank(this.summary) || RemoteCommandParser.isPhotoSaved(this.summary)) {
            if (!StringsKt.isBlank(other.summary)) {
                chosenSummary = other.summary;
            }
        }

        // aliases of both, deduplicated by normalized text
        List combinedAliases = CollectionsKt.plus(this.aliases, other.aliases);
        HashSet seen = new HashSet();
        List deduplicated = new ArrayList();

        int i = 0;
        int size = combinedAliases.size();
        while (i < size) {
            Object alias = combinedAliases.get(i);
            i++;
            if (seen.add(TextSimilarity.normalizeText((String) alias))) {
                deduplicated.add(alias);
            }
        }

        // This record's aliases come first, so when two normalize alike this record's spelling
        // survives; at most 6 are kept.
        List takenAliases = CollectionsKt.take(deduplicated, 6);
        String mergedCategory = StringsKt.isBlank(this.category) ? other.category : this.category;
        String mergedBrand = StringsKt.isBlank(this.brand) ? other.brand : this.brand;
        String mergedModel = StringsKt.isBlank(this.model) ? other.model : this.model;

        boolean mergedModelConfirmed;
        // Once either side has confirmed the model, the merged record stays confirmed.
        if (this.modelConfirmed) {
            mergedModelConfirmed = true;
        } else {
            mergedModelConfirmed = other.modelConfirmed;
        }

        UrgencyLevel mergedConfidence;
        if (this.confidence == null) {
            mergedConfidence = other.confidence;
        } else {
            mergedConfidence = this.confidence;
        }

        String mergedPhotoTip;
        if (!StringsKt.isBlank(other.photoTip)) {
            mergedPhotoTip = other.photoTip;
        } else {
            mergedPhotoTip = this.photoTip;
        }

        // Mask 6149 keeps name, items, photoId and removed from this record; every other field,
        // including pending set to false, comes from the arguments.
        ObjectRecord result = copyWith(this, null, chosenSummary, null, takenAliases,
                mergedCategory, mergedBrand, mergedModel, mergedModelConfirmed,
                mergedConfidence, false, mergedPhotoTip, null, null, 6149);

        for (GuideItem item : other.items) {
            result = result.withItem(item);
        }

        return result;
    }

    /**
     * A text of up to 200 characters is used whole; a longer one is cut to its first sentence. The
     * brand line from describeBrandModel is then appended unless that sentence already contains
     * the brand. Example: a 250-character summary beginning "A é X. B ..." becomes "A é X."
     * followed by the brand line.
     */
    public final String summarize() {
        String text = StringsKt.trim(this.summary).toString();
        String firstSentence;
        if (text.length() <= 200) {
            firstSentence = text;
        } else {
            // The lookbehind keeps the punctuation with the sentence before it, and the whitespace
            // itself is consumed; with no match the whole text counts as one sentence.
            Pattern splitPattern = Pattern.compile("(?<=[.!?])\\s+");
            Matcher matcher = splitPattern.matcher(text);
            List sentences;
            if (!matcher.find()) {
                sentences = CollectionsKt.listOf(text.toString());
            } else {
                ArrayList list = new ArrayList(10);
                int start = 0;
                do {
                    int end = matcher.start();
                    list.add(text.subSequence(start, end).toString());
                    int newStart = matcher.end();
                    start = newStart;
                } while (matcher.find());
                list.add(text.subSequence(start, text.length()).toString());
                sentences = list;
            }
            Object first = CollectionsKt.firstOrNull(sentences);
            firstSentence = first != null ? (String) first : "";
        }

        // the brand line is only added when the text does not already mention the brand
        Iterable fragments = CollectionsKt.listOf(
                new String[]{firstSentence,
                        StringsKt.isBlank(this.brand) || !StringsKt.contains(TextSimilarity.normalizeText(firstSentence),
                                TextSimilarity.normalizeText(this.brand), false)
                                ? this.describeBrandModel() : ""});

        // Blank fragments are dropped so the join adds no stray space; e.g. when
        // describeBrandModel returns "" only the sentence remains.
        ArrayList nonBlank = new ArrayList();
        Iterator iter = fragments.iterator();
        while (iter.hasNext()) {
            Object frag = iter.next();
            if (!StringsKt.isBlank((String) frag)) {
                nonBlank.add(frag);
            }
        }

        return StringsKt.trim(CollectionsKt.joinToString(nonBlank, " ", "",
                "", -1, "...", null)).toString();
    }

    @Override
    public final int hashCode() {
        // Combines, with factor 31, the same thirteen fields that equals compares, counting a null
        // confidence as 0, so equal records hash alike.
        int result = this.name.hashCode() * 31;
        result = HashUtils.combineString(result, 31, this.summary);
        result = CollectionHash.combineList(this.items, result, 31);
        result = CollectionHash.combineList(this.aliases, result, 31);
        result = HashUtils.combineString(result, 31, this.category);
        result = HashUtils.combineString(result, 31, this.brand);
        result = HashUtils.combineString(result, 31, this.model);
        result = MathTextUtils.combineHash(result, 31, this.modelConfirmed);

        int confidenceHash = this.confidence == null ? 0 : this.confidence.hashCode();
        result = MathTextUtils.combineHash((result + confidenceHash) * 31, 31, this.pending);
        result = HashUtils.combineString(result, 31, this.photoTip);
        result = HashUtils.combineString(result, 31, this.photoId);
        return this.removed.hashCode() + result;
    }

    /**
     * Builds a labelled multi-line listing in which each header line appears only when its value
     * is non-blank, non-empty or set. Each item follows with its question, answer, steps and
     * region, plus an origin label for any source other than ItemMeta.AI.
     */
    public final String toDisplayText() {
        StringBuilder sb = new StringBuilder();

        if (!StringsKt.isBlank(this.name)) {
            sb.append("Nome: ");
            sb.append(StringsKt.trim(this.name).toString());
            sb.append('\n');
        }

        if (!this.aliases.isEmpty()) {
            sb.append("Apelidos: ");
            sb.append(CollectionsKt.joinToString(this.aliases, ", ", "", "", -1,
                    "...", null));
            sb.append('\n');
        }

        if (!StringsKt.isBlank(this.category)) {
            sb.append("Categoria: ");
            sb.append(StringsKt.trim(this.category).toString());
            sb.append('\n');
        }

        if (!StringsKt.isBlank(this.brand)) {
            sb.append("Marca: ");
            sb.append(StringsKt.trim(this.brand).toString());
            sb.append('\n');
        }

        if (!StringsKt.isBlank(this.model)) {
            sb.append("Modelo: ");
            sb.append(StringsKt.trim(this.model).toString());
            sb.append(this.modelConfirmed ? "" : " (não confirmado)");
            sb.append('\n');
        }

        if (this.confidence != null) {
            sb.append("Certeza: ");
            sb.append(this.confidence.label);
            sb.append('\n');
        }

        if (!StringsKt.isBlank(this.summary)) {
            sb.append("Resumo: ");
            sb.append(StringsKt.trim(this.summary).toString());
            sb.append('\n');
        }

        if (!StringsKt.isBlank(this.photoTip)) {
            sb.append("Dica da foto: ");
            sb.append(StringsKt.trim(this.photoTip).toString());
            sb.append('\n');
        }

        if (!StringsKt.isBlank(this.photoId)) {
            sb.append("Código da foto: ");
            sb.append(this.photoId);
            sb.append('\n');
        }

        if (this.pending) {
            sb.append("Explicação: pendente");
            sb.append('\n');
        }

        Iterator removedIter = this.removed.iterator();
        while (removedIter.hasNext()) {
            String r = (String) removedIter.next();
            sb.append("Apagada: ");
            sb.append(StringsKt.trim(r).toString());
            sb.append('\n');
        }

        Iterator itemsIter = this.items.iterator();
        while (itemsIter.hasNext()) {
            GuideItem item = (GuideItem) itemsIter.next();
            // The leading newline puts an empty line between each item and the line before it.
            sb.append("\nPergunta: ");
            sb.append(StringsKt.trim(item.question).toString());

            sb.append("\nResposta: ");
            sb.append(StringsKt.trim(item.answer).toString());
            sb.append('\n');

            Iterator stepsIter = item.steps.iterator();
            while (stepsIter.hasNext()) {
                String step = (String) stepsIter.next();
                sb.append("Passo: ");
                sb.append(StringsKt.trim(step).toString());
                sb.append('\n');
            }

            if (item.region != null) {
                sb.append("Onde: ");
                ItemBounds r = item.region;
                // Region coordinates are fractions scaled to whole thousandths and clamped to
                // 0..1000; e.g. left 0.2534 gives 253 and 1.2 gives 1000.
                int left = RangesKt.coerceIn((int) (r.left * 1000.0F), 0, 1000);
                int top = RangesKt.coerceIn((int) (r.top * 1000.0F), 0, 1000);
                int right = RangesKt.coerceIn((int) (r.right * 1000.0F), 0, 1000);
                int bottom = RangesKt.coerceIn((int) (r.bottom * 1000.0F), 0, 1000);
                String confLabel = r.confidence.label;
                // Written back as it is read: [ymin, xmin, ymax, xmax].
                String regionStr = TextBuilder.label("foto ", r.photoIndex, " [",
                        top, ", ")
                        .append(left).append(", ").append(bottom)
                        .append(", ").append(right).append("] certeza ")
                        .append(confLabel)
                        .toString();
                sb.append(regionStr);
                sb.append('\n');
            }

            if (item.source != ItemMeta.AI) {
                sb.append("Origem: ");
                sb.append(item.source.label);
                sb.append('\n');
            }
        }

        return StringsKt.trim(sb.toString()).toString();
    }

    /**
     * Adds the item, or replaces the one with the same normalized question. It returns this
     * unchanged when a non-user item targets a removed question or an existing user item.
     * Otherwise every old item with that question is dropped and the new one goes to the end,
     * taking the old region when it has none. Only the last 40 items are kept, so the oldest fall
     * away first.
     */
    public final ObjectRecord withItem(GuideItem item) {
        Regex m = TextSimilarity.DIACRITICS;
        String normalized = TextSimilarity.normalizeText(item.question);

        // a non-user item whose question was removed is ignored
        boolean checkRemoved = !item.source.isUser()
                && (this.removed == null || !this.removed.isEmpty());

        if (checkRemoved) {
            Iterator removedIter = this.removed.iterator();
            while (removedIter.hasNext()) {
                String r = (String) removedIter.next();
                if (Intrinsics.areEqual(TextSimilarity.normalizeText(r), normalized)) {
                    return this;
                }
            }
        }

        // check if existing item with same normalized question and is user
        Iterable itemsIter = this.items;
        Iterator iter = itemsIter.iterator();
        GuideItem existing = null;
        while (iter.hasNext()) {
            Object elem = iter.next();
            GuideItem gi = (GuideItem) elem;
            Regex m2 = TextSimilarity.DIACRITICS;
            if (Intrinsics.areEqual(TextSimilarity.normalizeText(gi.question), normalized)) {
                existing = (GuideItem) elem;
                break;
            }
        }

        if (existing != null && existing.source.isUser() && !item.source.isUser()) {
            return this;
        }

        GuideItem resolvedItem = item;
        if (existing != null && item.region == null) {
            resolvedItem = GuideItem.copy(item, null, existing.region, null, 27);
        }

        List filtered = new ArrayList();
        Iterator filterIter = itemsIter.iterator();
        while (filterIter.hasNext()) {
            GuideItem gi = (GuideItem) filterIter.next();
            Regex m3 = TextSimilarity.DIACRITICS;
            if (!Intrinsics.areEqual(TextSimilarity.normalizeText(gi.question), normalized)) {
                filtered.add(gi);
            }
        }

        List combined = CollectionsKt.plus(filtered, resolvedItem);
        // Example: 40 items plus a new question make 41, and takeLast drops the first one.
        List finalItems = CollectionsKt.takeLast(combined, 40);

        return copyWith(this, null, null, finalItems, null, null, null, null, false,
                null, false, null, null, null, 8187);
    }

    /**
     * Uses the label NoteGuide and lists the fields in constructor order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = StringUtils2.concatAll("NoteGuide(name=", this.name,
                ", summary=", this.summary, ", items=");
        sb.append(this.items);
        sb.append(", aliases=");
        sb.append(this.aliases);
        sb.append(", category=");
        BuilderUtils.appendFields(sb, this.category, ", brand=", this.brand,
                ", model=");
        sb.append(this.model);
        sb.append(", modelConfirmed=");
        sb.append(this.modelConfirmed);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", photoTip=");
        BuilderUtils.appendFields(sb, this.photoTip, ", photoId=", this.photoId,
                ", removed=");
        sb.append(this.removed);
        sb.append(")");
        return sb.toString();
    }
}
