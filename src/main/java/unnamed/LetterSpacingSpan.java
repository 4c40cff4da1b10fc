/*
 * Text span that applies a letter spacing given in pixels. Paint.setLetterSpacing expects ems, so
 * the spacing is divided by the text size times the horizontal scale. Drawing and measuring use
 * the same conversion, so measured widths match what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan
{
    public final float letterSpacing;

    public LetterSpacingSpan(float spacing)
    {
        letterSpacing = spacing;
    }

    @Override
    public final void updateDrawState(TextPaint tp)
    {
        float size = tp.getTextSize();
        float textScaleX = tp.getTextScaleX();
        float scaledPx = size * textScaleX;
        // A zero size would divide by zero, so the paint is left unchanged. For example, 2px over
        // 16px at scale 1 gives 0.125 em.
        if(scaledPx == 0.0f)
            return;
        tp.setLetterSpacing(letterSpacing / scaledPx);
    }

    @Override
    public final void updateMeasureState(TextPaint tp)
    {
        float size = tp.getTextSize();
        float textScaleX = tp.getTextScaleX();
        float scaledPx = size * textScaleX;
        if(scaledPx == 0.0f)
            return;
        tp.setLetterSpacing(letterSpacing / scaledPx);
    }
}
