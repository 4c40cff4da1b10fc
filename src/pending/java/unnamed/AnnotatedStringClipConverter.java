package unnamed;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.List;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.EncodeHelper;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import kotlin.ULong;

public final class AnnotatedStringClipConverter {
    /**
     * Builds plain-text ClipData. When span styles exist, each range becomes an Annotation whose
     * value is the Base64 of a Parcel holding only the attributes that style sets.
     */
    public static final ClipEntry toClipData(zl annotatedString) {
        List spanStyles = annotatedString.f;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null span list counts as empty, and the text is then copied without spans.
        List list = spanStyles == null ? emptyList : spanStyles;
        CharSequence text = annotatedString.e;
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(text);
            EncodeHelper encoder = new EncodeHelper();
            encoder.a = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = emptyList;
            }
            int size = spanStyles.size();
            for (int i = 0; i < size; i++) {
                zl.c range = (zl.c) spanStyles.get(i);
                SpanStyle style = (SpanStyle) range.a;
                int start = range.b;
                int end = range.c;
                // Each span is encoded into a fresh Parcel so encodings never accumulate. The
                // previous Parcel, including the one from before the loop, is recycled first.
                encoder.a.recycle();
                encoder.a = Parcel.obtain();
                // Each present attribute is written as a tag byte followed by its value.
                TextForegroundStyle foreground = style.textForegroundStyle;
                long background = style.background;
                long spacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long color = foreground.a();
                long unspecifiedColor = Color.Unspecified;
                // A color equal to the sentinel kf0.g is left out. The background check below uses
                // the same sentinel.
                if (!ULong.a(color, unspecifiedColor)) {
                    encoder.encode((byte) 1);
                    long foregroundColor = style.textForegroundStyle.a();
                    encoder.a.writeLong(foregroundColor);
                }
                long unspecifiedUnit = androidx.compose.ui.unit.TextUnit.c;
                // Font size and letter spacing are left out when equal to hy4.c.
                boolean sizeUnspecified = androidx.compose.ui.unit.TextUnit.a(fontSize, unspecifiedUnit);
                int synthesisCode = 2;
                if (!sizeUnspecified) {
                    encoder.encode((byte) 2);
                    encoder.c(fontSize);
                }
                FontWeight weight = style.fontWeight;
                if (weight != null) {
                    encoder.encode((byte) 3);
                    int weightValue = weight.weight;
                    encoder.a.writeInt(weightValue);
                }
                FontStyle fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    encoder.encode((byte) 4);
                    // Only style value 1 is written as 1. 0 and any other value become 0.
                    encoder.encode(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesis synthesis = style.fontSynthesis;
                if (synthesis != null) {
                    int synthesisValue = synthesis.value;
                    encoder.encode((byte) 5);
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
                    encoder.encode((byte) synthesisCode);
                }
                String featureSettings = style.fontFeatureSettings;
                if (featureSettings != null) {
                    encoder.encode((byte) 6);
                    encoder.a.writeString(featureSettings);
                }
                if (!androidx.compose.ui.unit.TextUnit.a(spacing, unspecifiedUnit)) {
                    encoder.encode((byte) 7);
                    encoder.c(spacing);
                }
                qx baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float shiftValue = baselineShift.a;
                    encoder.encode((byte) 8);
                    encoder.encode(shiftValue);
                }
                androidx.compose.ui.text.style.TextGeometricTransform transform = style.textGeometricTransform;
                if (transform != null) {
                    encoder.encode((byte) 9);
                    encoder.encode(transform.scaleX);
                    encoder.encode(transform.skewX);
                }
                if (!ULong.a(background, unspecifiedColor)) {
                    encoder.encode((byte) 10);
                    encoder.a.writeLong(background);
                }
                TextDecoration decoration = style.textDecoration;
                if (decoration != null) {
                    encoder.encode((byte) 11);
                    int decorationValue = decoration.mask;
                    encoder.a.writeInt(decorationValue);
                }
                Shadow shadow = style.shadow;
                if (shadow != null) {
                    encoder.encode((byte) 12);
                    long shadowColor = shadow.a;
                    encoder.a.writeLong(shadowColor);
                    long offset = shadow.b;
                    // The offset packs two floats as raw bits, the first in the high 32 bits and
                    // the second in the low 32.
                    encoder.encode(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.encode(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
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
        return new ClipEntry(data);
    }
}
