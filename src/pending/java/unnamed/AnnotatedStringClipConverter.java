package unnamed;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.List;

public final class AnnotatedStringClipConverter {
    /**
     * Builds plain-text ClipData. When span styles exist, each range becomes an Annotation whose
     * value is the Base64 of a Parcel holding only the attributes that style sets.
     */
    public static final ie0 toClipData(zl annotatedString) {
        List spanStyles = annotatedString.f;
        EmptyList emptyList = EmptyList.d;
        // A null span list counts as empty, and the text is then copied without spans.
        List list = spanStyles == null ? emptyList : spanStyles;
        CharSequence text = annotatedString.e;
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(text);
            se1 encoder = new se1();
            encoder.a = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = emptyList;
            }
            int size = spanStyles.size();
            for (int i = 0; i < size; i++) {
                zl.c range = (zl.c) spanStyles.get(i);
                dk4 style = (dk4) range.a;
                int start = range.b;
                int end = range.c;
                // Each span is encoded into a fresh Parcel so encodings never accumulate. The
                // previous Parcel, including the one from before the loop, is recycled first.
                encoder.a.recycle();
                encoder.a = Parcel.obtain();
                // Each present attribute is written as a tag byte followed by its value.
                ow4 foreground = style.a_4;
                long background = style.l;
                long spacing = style.h;
                long fontSize = style.b;
                long color = foreground.a();
                long unspecifiedColor = kf0.g;
                // A color equal to the sentinel kf0.g is left out. The background check below uses
                // the same sentinel.
                if (!a45.a(color, unspecifiedColor)) {
                    encoder.a((byte) 1);
                    long foregroundColor = style.a_4.a();
                    encoder.a.writeLong(foregroundColor);
                }
                long unspecifiedUnit = hy4.c;
                // Font size and letter spacing are left out when equal to hy4.c.
                boolean sizeUnspecified = hy4.a(fontSize, unspecifiedUnit);
                int synthesisCode = 2;
                if (!sizeUnspecified) {
                    encoder.a((byte) 2);
                    encoder.c(fontSize);
                }
                pp1 weight = style.c;
                if (weight != null) {
                    encoder.a((byte) 3);
                    int weightValue = weight.d;
                    encoder.a.writeInt(weightValue);
                }
                np1 fontStyle = style.d;
                if (fontStyle != null) {
                    int styleValue = fontStyle.a;
                    encoder.a((byte) 4);
                    // Only style value 1 is written as 1. 0 and any other value become 0.
                    encoder.a(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                op1 synthesis = style.e;
                if (synthesis != null) {
                    int synthesisValue = synthesis.a;
                    encoder.a((byte) 5);
                    // Synthesis mapping: 0 gives 0, 65535 gives 1, 1 keeps the initial 2, 2 gives
                    // 3, and anything else gives 0.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.a((byte) synthesisCode);
                }
                String featureSettings = style.g;
                if (featureSettings != null) {
                    encoder.a((byte) 6);
                    encoder.a.writeString(featureSettings);
                }
                if (!hy4.a(spacing, unspecifiedUnit)) {
                    encoder.a((byte) 7);
                    encoder.c(spacing);
                }
                qx baselineShift = style.i;
                if (baselineShift != null) {
                    float shiftValue = baselineShift.a;
                    encoder.a((byte) 8);
                    encoder.b(shiftValue);
                }
                pw4 transform = style.j;
                if (transform != null) {
                    encoder.a((byte) 9);
                    encoder.b(transform.a);
                    encoder.b(transform.b);
                }
                if (!a45.a(background, unspecifiedColor)) {
                    encoder.a((byte) 10);
                    encoder.a.writeLong(background);
                }
                wt4 decoration = style.m;
                if (decoration != null) {
                    encoder.a((byte) 11);
                    int decorationValue = decoration.a;
                    encoder.a.writeInt(decorationValue);
                }
                se4 shadow = style.n;
                if (shadow != null) {
                    encoder.a((byte) 12);
                    long shadowColor = shadow.a;
                    encoder.a.writeLong(shadowColor);
                    long offset = shadow.b;
                    // The offset packs two floats as raw bits, the first in the high 32 bits and
                    // the second in the low 32.
                    encoder.b(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.b(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.b(shadow.c);
                }
                // Flag 0 is Base64.DEFAULT, which adds line breaks to long output.
                String encoded = Base64.encodeToString(encoder.a.marshall(), 0);
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is inserted
                // at its edges.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            text = spannableString;
        }
        // With spans, text is the SpannableString, so the annotations travel with the clip.
        ClipData data = ClipData.newPlainText("plain text", text);
        return new ie0(data);
    }
}
