/*
 * Groups unrelated static helpers. update feeds pointer changes into a two-axis velocity tracker,
 * and solveLeastSquares fits a polynomial of degree up to two using dot as its inner product. lerp
 * interpolates text shadows, and buildSummary writes a Portuguese sentence about unread messages
 * and missed calls across reading groups. The helpers share no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.HistoricalChange;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import kotlin.collections.CollectionsKt;

public final class NotificationTextBuilder {
    /**
     * A down event first clears both axis sample buffers and the last-move time, so a new gesture
     * never mixes with samples from the previous one.
     */
    public static final void update(VelocityTrackerState state, PointerInputChange change) {
        VelocityTracker tracker = state.tracker;
        tracker.getClass();
        VelocityTracker1D yTracker = VelocityTrackerAccess.yVelocityTracker(tracker);
        VelocityTracker1D xTracker = VelocityTrackerAccess.xVelocityTracker(tracker);
        boolean down = PointerEventKt.changedToDown(change);
        long time = change.getUptimeMillis();
        if (down) {
            ArrayFill.fill(VelocityTrackerAccess.samples(xTracker), null);
            VelocityTrackerAccess.setIndex(xTracker, 0);
            ArrayFill.fill(VelocityTrackerAccess.samples(yTracker), null);
            VelocityTrackerAccess.setIndex(yTracker, 0);
            tracker.setLastMoveEventTimeStamp$ui_release(0L);
        }
        // Up events add no position. For every other change, the historical samples go in before
        // the current position, keeping the samples in time order.
        if (!PointerEventKt.changedToUp(change)) {
            List<HistoricalChange> history = change.getHistorical();
            int size = history.size();
            for (int i = 0; i < size; i++) {
                HistoricalChange historical = history.get(i);
                VelocityTrackerAccess.addPosition(tracker, historical.getUptimeMillis(), Offsets.shift(PointerShadowCalls.positionOf(historical), 0L));
            }
            VelocityTrackerAccess.addPosition(tracker, time, Offsets.shift(PointerShadowCalls.positionOf(change), 0L));
        }
        // The timestamp read here still belongs to the previous event, because it is overwritten
        // below. Example: a previous event at 1000 ms and an up at 1050 ms give 50 > 40, so both
        // buffers are cleared and the stale samples are dropped.
        if (PointerEventKt.changedToUp(change) && time - tracker.getLastMoveEventTimeStamp$ui_release() > 40) {
            ArrayFill.fill(VelocityTrackerAccess.samples(xTracker), null);
            VelocityTrackerAccess.setIndex(xTracker, 0);
            ArrayFill.fill(VelocityTrackerAccess.samples(yTracker), null);
            VelocityTrackerAccess.setIndex(yTracker, 0);
            tracker.setLastMoveEventTimeStamp$ui_release(0L);
        }
        // Set for every change, including up, which is why the gap check above must run before it.
        tracker.setLastMoveEventTimeStamp$ui_release(time);
    }

    /**
     * Sums products over the first array's length, so the second array must be at least that long;
     * empty input gives 0.
     */
    public static final float dot(float[] fArr, float[] fArr2) {
        int length = fArr.length;
        float f = 0.0f;
        for (int i = 0; i < length; i++) {
            f += fArr[i] * fArr2[i];
        }
        return f;
    }

    public static final long compoundKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static final void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /**
     * Color, offset and blur radius are interpolated independently. The offset long holds the
     * float bits of x in its high 32 bits and of y in its low 32, so each half is unpacked,
     * interpolated and repacked; x from 0 to 10 at fraction 0.5 gives 5.
     */
    public static final Shadow lerp(Shadow start, Shadow stop, float fraction) {
        Shadow none = Shadow.Companion.getNone();
        long color = PointerShadowCalls.lerpColor(PointerShadowCalls.colorOf(start), PointerShadowCalls.colorOf(stop), fraction);
        long startOffset = PointerShadowCalls.offsetOf(start);
        float startX = Float.intBitsToFloat((int) (startOffset >> 32));
        long stopOffset = PointerShadowCalls.offsetOf(stop);
        float x = NumberParser2.lerp(startX, Float.intBitsToFloat((int) (stopOffset >> 32)), fraction);
        float y = NumberParser2.lerp(Float.intBitsToFloat((int) (startOffset & 4294967295L)), Float.intBitsToFloat((int) (stopOffset & 4294967295L)), fraction);
        // The bits of y are masked to 32 before the OR, so the sign extension of a negative value
        // cannot overwrite x in the high half.
        return PointerShadowCalls.newShadow(color, (((long) Float.floatToRawIntBits(y)) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32), NumberParser2.lerp(start.getBlurRadius(), stop.getBlurRadius(), fraction));
    }

    // Least-squares polynomial fit (degree up to 2) via Gram-Schmidt QR; writes the coefficients.
    public static final void solveLeastSquares(float[] x, float[] y, int count, float[] coefficients) {
        // x and y must hold at least count values, and coefficients needs at least degree+1 slots.
        if (count == 0) {
            Requirements.fail("At least one point must be provided");
        }
        // The degree is capped at count-1 so the fit is never underdetermined: one point fits a
        // constant, two fit a line, and three or more fit a quadratic.
        int degree = 2;
        if (2 >= count) {
            degree = count - 1;
        }
        int terms = degree + 1;
        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[count];
        }
        // powers[r][c] holds x[c] raised to r, with each row built from the one before it, so row
        // 0 is all ones.
        for (int col = 0; col < count; col++) {
            powers[0][col] = 1.0f;
            for (int row = 1; row < terms; row++) {
                powers[row][col] = powers[row - 1][col] * x[col];
            }
        }
        float[][] orthonormal = new float[terms][];
        for (int row = 0; row < terms; row++) {
            orthonormal[row] = new float[count];
        }
        float[][] upper = new float[terms][];
        for (int row = 0; row < terms; row++) {
            upper[row] = new float[terms];
        }
        // Each powers row is copied, stripped of its projections on the earlier orthonormal rows,
        // then scaled to unit length.
        for (int row = 0; row < terms; row++) {
            float[] vector = orthonormal[row];
            float[] source = powers[row];
            source.getClass();
            vector.getClass();
            System.arraycopy(source, 0, vector, 0, count);
            for (int prev = 0; prev < row; prev++) {
                float[] basis = orthonormal[prev];
                float projection = dot(vector, basis);
                for (int k = 0; k < count; k++) {
                    vector[k] -= basis[k] * projection;
                }
            }
            float norm = (float) Math.sqrt((double) dot(vector, vector));
            // The floor prevents division by zero when rows are dependent. For example, when all x
            // values are equal, the later rows reduce to near-zero vectors.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float scale = 1.0f / norm;
            for (int k = 0; k < count; k++) {
                vector[k] *= scale;
            }
            // Entries below the diagonal are zero, and the rest are projections of the powers rows
            // onto this orthonormal row, which makes upper triangular.
            float[] upperRow = upper[row];
            for (int k = 0; k < terms; k++) {
                upperRow[k] = k < row ? 0.0f : dot(vector, powers[k]);
            }
        }
        // Back substitution from the highest degree down. With degree 2, coefficient 2 comes
        // first, then 1 uses 2, then 0 uses 2 and 1, and each value is divided by its diagonal
        // entry.
        for (int row = degree; -1 < row; row--) {
            float value = dot(orthonormal[row], y);
            float[] upperRow = upper[row];
            int next = row + 1;
            if (next <= degree) {
                int k = degree;
                while (true) {
                    value -= upperRow[k] * coefficients[k];
                    if (k == next) {
                        break;
                    }
                    k--;
                }
            }
            coefficients[row] = value / upperRow[row];
        }
    }

    /**
     * z only switches the sentence for a single direct message to its important wording.
     * messageIndex turns the title of a direct conversation into the sender forms used in the
     * sentences.
     */
    public static String buildSummary(List list, MessageIndex messageIndex, boolean z) {
        Iterator it = list.iterator();
        // The total over all groups feeds only the sentence for several groups.
        int total = 0;
        while (it.hasNext()) {
            total += ((ReadingGroup) it.next()).messages.size();
        }
        if (list.size() == 1) {
            ReadingGroup readingGroup = (ReadingGroup) list.get(0);
            List messages = readingGroup.messages;
            String title = readingGroup.conversationTitle;
            int size = messages.size();
            if (readingGroup.isGroup) {
                // A group conversation gets a singular sentence for exactly one message and a
                // plural sentence with the count otherwise.
                if (size != 1) {
                    List ones = DateValueParser.ONES;
                    return ConcatKt.concat5("Chegaram ", DateValueParser.longToWords(size, true), " mensagens no grupo ", title, ".");
                }
                return MathTextUtils.concat3("Chegou uma mensagem no grupo ", title, ".");
            }
            SenderLabel sender = messageIndex.describe(title);
            List<HistoryEntry> items = readingGroup.messages;
            // A direct conversation with an empty message list is reported as a missed call.
            if (items != null && items.isEmpty()) {
                return MathTextUtils.concat3("Você perdeu uma ligação ", sender.asComplement(), ".");
            }

            Iterator<HistoryEntry> it2 = items.iterator();
            while (true) {
                if (!it2.hasNext()) break;

                // The first entry that is not a missed call selects the message wording, and the
                // count then includes every entry, missed calls too. Only when all entries are
                // missed calls does the loop end in the missed-call sentence.
                if (it2.next().type != MessageKind.MISSED_CALL) {
                    String string = z ? "Chegou uma mensagem importante" : "Chegou uma mensagem";
                    if (size == 1) {
                        return TextConcat.concat4(string, " ", sender.asComplement(), ".");
                    }
                    String subject = sender.asSubject();
                    List<String> ones = DateValueParser.ONES;
                    return TextConcat.concat4(subject, " mandou ", DateValueParser.longToWords(size, true), " mensagens.");
                }
            }
            return MathTextUtils.concat3("Você perdeu uma ligação ", sender.asComplement(), ".");
        }
        // An empty list also lands here, since only a size of exactly one takes the branch above.
        // At most the first three groups are named.
        Iterable firstGroups = CollectionUtils.take(list, 3);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstGroups, 10));
        Iterator it3 = firstGroups.iterator();
        while (it3.hasNext()) {
            ReadingGroup readingGroup2 = (ReadingGroup) it3.next();
            boolean isGroup = readingGroup2.isGroup;
            String str = readingGroup2.conversationTitle;
            arrayList.add(isGroup ? "do grupo ".concat(str) : messageIndex.describe(str).asComplement());
        }
        String more = list.size() > 3 ? " e de mais gente" : "";
        List<String> ones = DateValueParser.ONES;
        String totalWords = DateValueParser.longToWords(total, true);
        int size2 = arrayList.size();
        String names = "";
        // Names are joined with ", " and the last one with " e ", so A, B and C give "A, B e C".
        // With no groups, names stays empty and the sentence ends in ": .".
        if (size2 != 0) {
            if (size2 != 1) {
                String leading = CollectionUtils.joinToString(CollectionUtils.withoutLast(arrayList), ", ", null, null, 0, null, 62);
                names = new StringBuilder(leading).append(" e ").append(CollectionUtils.last(arrayList)).toString();
            } else {
                names = (String) arrayList.get(0);
            }
        }
        return StringUtils2.concatAll("Você tem ", totalWords, " mensagens novas: ", names, more).append(".").toString();
    }
}
