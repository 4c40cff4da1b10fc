/*
 * Turns a Compose AnnotatedString into a ClipEntry that holds plain-text ClipData. When the string
 * has span styles, each styled range is encoded under tags 1 to 12 through a SpanStyleEncoder
 * whose field a holds a Parcel. The marshalled parcel bytes are Base64-encoded and attached to a
 * SpannableString as an Annotation over that range. A string without span styles is copied as bare
 * text.
 */
package unnamed;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.text.style.TextGeometricTransform;
import kotlin.collections.EmptyList;

import java.util.List;

public final class AnnotatedStringClipConverter {
    /**
     * Only span styles are carried over; paragraph styles and other annotations of the input are
     * not read at all.
     */
    public static final ClipEntry toClipData(AnnotatedString annotatedString) {
        List spanStyles = annotatedString.getSpanStylesOrNull$ui_text();
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null span-style list is treated as empty, so an unstyled string skips the whole
        // encoding block and its text is copied unchanged.
        List list = spanStyles == null ? emptyList : spanStyles;
        CharSequence text = annotatedString.getText();
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(text);
            SpanStyleEncoder encoder = new SpanStyleEncoder();
            // This first Parcel is recycled at the top of the first iteration, so every range is
            // encoded into a freshly obtained Parcel.
            encoder.a = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = emptyList;
            }
            int size = spanStyles.size();
            for (int i = 0; i < size; i++) {
                AnnotatedString.Range range = (AnnotatedString.Range) spanStyles.get(i);
                SpanStyle style = (SpanStyle) range.getItem();
                int start = range.getStart();
                int end = range.getEnd();
                // Each range's bytes are marshalled into that range's annotation before the next
                // iteration recycles its parcel, so nothing carries over between ranges.
                encoder.a.recycle();
                encoder.a = Parcel.obtain();
                // Each present attribute is written as a tag byte followed by its value.
                TextForegroundStyle foreground = style.getTextForegroundStyle$ui_text();
                long background = SpanStyleValues.background(style);
                long spacing = SpanStyleValues.letterSpacing(style);
                long fontSize = SpanStyleValues.fontSize(style);
                long color = SpanStyleValues.color(foreground);
                long unspecifiedColor = SpanStyleValues.unspecifiedColor();
                // A color equal to the sentinel Color.Unspecified is left out. The background check below uses
                // the same sentinel.
                if (!InlineValues.colorEquals(color, unspecifiedColor)) {
                    encoder.a((byte) 1);
                    long foregroundColor = SpanStyleValues.color(style.getTextForegroundStyle$ui_text());
                    encoder.a.writeLong(foregroundColor);
                }
                long unspecifiedUnit = TextUnitValues.unspecified();
                // Font size and letter spacing are left out when equal to TextUnit.Unspecified.
                boolean sizeUnspecified = TextUnitValues.isEqual(fontSize, unspecifiedUnit);
                // Code 2 is only the starting value. It is kept when the synthesis value is 1 and
                // is overwritten for every other value.
                int synthesisCode = 2;
                if (!sizeUnspecified) {
                    encoder.a((byte) 2);
                    encoder.c(fontSize);
                }
                FontWeight weight = style.getFontWeight();
                if (weight != null) {
                    encoder.a((byte) 3);
                    int weightValue = weight.getWeight();
                    encoder.a.writeInt(weightValue);
                }
                FontStyle fontStyle = (FontStyle) SpanStyleValues.fontStyle(style);
                if (fontStyle != null) {
                    int styleValue = fontStyle.getValue();
                    encoder.a((byte) 4);
                    // Only value 1 yields byte 1; value 0 and any other value yield byte 0.
                    encoder.a(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                Object synthesis = SpanStyleValues.fontSynthesis(style);
                if (synthesis != null) {
                    int synthesisValue = SpanStyleValues.synthesisValue(synthesis);
                    encoder.a((byte) 5);
                    // Maps the synthesis value to the byte that follows tag 5: 0 gives 0, 65535
                    // gives 1, 1 keeps the starting 2, 2 gives 3, and any other value gives 0. For
                    // example, a value of 2 writes tag 5 and then 3.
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
                String featureSettings = style.getFontFeatureSettings();
                if (featureSettings != null) {
                    encoder.a((byte) 6);
                    encoder.a.writeString(featureSettings);
                }
                // Letter spacing is checked against the same TextUnit sentinel as font size, so an
                // unspecified spacing writes no tag 7.
                if (!TextUnitValues.isEqual(spacing, unspecifiedUnit)) {
                    encoder.a((byte) 7);
                    encoder.c(spacing);
                }
                BaselineShift baselineShift = (BaselineShift) SpanStyleValues.baselineShift(style);
                if (baselineShift != null) {
                    float shiftValue = baselineShift.getMultiplier();
                    encoder.a((byte) 8);
                    encoder.b(shiftValue);
                }
                TextGeometricTransform transform = style.getTextGeometricTransform();
                if (transform != null) {
                    encoder.a((byte) 9);
                    encoder.b(transform.getScaleX());
                    encoder.b(transform.getSkewX());
                }
                if (!InlineValues.colorEquals(background, unspecifiedColor)) {
                    encoder.a((byte) 10);
                    encoder.a.writeLong(background);
                }
                TextDecoration decoration = style.getTextDecoration();
                if (decoration != null) {
                    encoder.a((byte) 11);
                    int decorationValue = decoration.getMask();
                    encoder.a.writeInt(decorationValue);
                }
                Shadow shadow = style.getShadow();
                if (shadow != null) {
                    encoder.a((byte) 12);
                    long shadowColor = SpanStyleValues.shadowColor(shadow);
                    encoder.a.writeLong(shadowColor);
                    long offset = SpanStyleValues.shadowOffset(shadow);
                    // The offset packs x in its high 32 bits and y in its low 32 bits, both as
                    // float bits. They are passed in that order, followed by the blur radius.
                    encoder.b(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.b(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.b(shadow.getBlurRadius());
                }
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
                String encoded = Base64.encodeToString(encoder.a.marshall(), 0);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The annotation key marks the value
                // as an encoded SpanStyle for the range start to end.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            text = spannableString;
        }
        // newPlainText stores the CharSequence as given, so when styles exist the clip carries the
        // SpannableString together with its annotations.
        ClipData data = ClipData.newPlainText("plain text", text);
        return new ClipEntry(data);
    }
}
