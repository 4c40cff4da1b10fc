/*
 * TextPaint that remembers the last Compose style values applied to it and only touches the paint
 * when a value changes. Brushes, colors, draw styles, shadows, decorations and blend modes each
 * compare against a cached field first. A solid color and a shader exclude each other, so applying
 * one clears the other's cache. Shader and stroke work goes through a lazily created AndroidPaint
 * wrapper around this same paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;

public final class StyledTextPaint extends TextPaint
{
    /**
     * Created on first use by getNativePaint and reused after that.
     */
    public AndroidPaint nativePaint;
    public TextDecoration textDecoration;
    public byte blendMode;
    public Shadow shadow;
    public Color colorCache;
    public Brush brush;
    public State shader;
    public Size shaderSize;
    public DrawStyle drawStyle;

    public final AndroidPaint getNativePaint()
    {
        return nativePaint != null ? nativePaint : (nativePaint = new AndroidPaint(this));
    }

    public final void setBlendMode(int mode)
    {
        // blendMode starts at 0, so a first call with 0 returns without touching the paint.
        if(mode == blendMode)
            return;

        TextPaintCalls.setBlendMode(getNativePaint(), mode);
        blendMode = (byte)mode;
    }

    public final void setBrush(Brush brush, long targetSize, float alpha)
    {
        if(brush == null)
        {
            // A null brush drops the cached shader, brush and size, so the next ShaderBrush is
            // rebuilt whenever its size is specified.
            shader = null;
            this.brush = null;
            shaderSize = null;
            setShader(null);
        }
        else if (brush instanceof SolidColor)
        {
            // A solid color becomes a plain paint color, with alpha folded in by
            // TextPaintCalls.modulate.
            applyColor(TextPaintCalls.modulate((SolidColor)brush, alpha));
        }
        else if (brush instanceof ShaderBrush)
        {
            // The cached shader is reused only when the same brush arrives with the same size.
            boolean dontCreateShader = Intrinsics.areEqual(this.brush, brush) && (shaderSize == null ? false : TextPaintCalls.sameSize(shaderSize, targetSize));
            // 9205357640488583168L marks an unspecified size
            if(!dontCreateShader && targetSize != 9205357640488583168L)
            {
                this.brush = brush;
                shaderSize = (Size)VectorPainterCalls.boxSize(targetSize);
                shader = ComposeUtils2.lazy(new ShaderFactory2(brush, targetSize));
            }
            getNativePaint().setShader(shader != null ? (Shader)shader.getValue() : null);
            // Clearing colorCache makes the next applyColor set its color even if it matches the
            // one used before the shader.
            colorCache = null;
            PaintUtils.setAlpha(this, alpha);
        }
        else
        {
            ErrorThrower.throwUnreachable();
        }
    }

    public final void applyColor(long color)
    {
        // 16L marks an unspecified color
        if((colorCache == null ? true : !TextPaintCalls.sameColor(colorCache, color)) && color != 16L)
        {
            // A new color replaces any shader, so the brush, size and shader caches are cleared
            // with it.
            colorCache = TextPaintCalls.boxColor(color);
            setColor(TextPaintCalls.toArgb(color));
            shader = null;
            brush = null;
            shaderSize = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(DrawStyle drawStyle)
    {
        if(drawStyle != null && !Intrinsics.areEqual(this.drawStyle, drawStyle))
        {
            this.drawStyle = drawStyle;
            // Fill maps to Paint.Style.FILL. A Stroke sets the style and copies width, miter
            // limit, join and cap, and clears any path effect.
            if(drawStyle.equals(Fill.INSTANCE))
                setStyle(Paint.Style.FILL);
            else if (drawStyle instanceof Stroke)
            {
                TextPaintCalls.setStyle(getNativePaint(), 1);
                getNativePaint().setStrokeWidth(((Stroke)drawStyle).getWidth());
                getNativePaint().setStrokeMiterLimit(((Stroke)drawStyle).getMiter());
                TextPaintCalls.setStrokeJoin(getNativePaint(), (Stroke)drawStyle);
                TextPaintCalls.setStrokeCap(getNativePaint(), (Stroke)drawStyle);
                getNativePaint().setPathEffect(null);
            }
            else
            {
                ErrorThrower.throwUnreachable();
            }
        }
    }

    public final void setShadow(Shadow spec)
    {
        if(spec != null && !Intrinsics.areEqual(shadow, spec))
        {
            shadow = spec;
            if(spec.equals(Shadow.Companion.getNone()))
                clearShadowLayer();
            else
            {
                float radius = shadow.getBlurRadius();
                // Paint.setShadowLayer treats a radius of 0 as removing the shadow, so the
                // smallest positive float keeps a sharp shadow visible.
                if(radius == 0.0F)
                    radius = Float.MIN_VALUE;
                // The offset is two floats packed into a long: the high 32 bits hold x and the low
                // 32 bits hold y.
                setShadowLayer(radius, Float.intBitsToFloat((int)(TextPaintCalls.shadowOffset(shadow) >> 32)), Float.intBitsToFloat((int)(TextPaintCalls.shadowOffset(shadow) & 0xffffffffL)), TextPaintCalls.toArgb(TextPaintCalls.shadowColor(shadow)));
            }
        }
    }

    public final void setTextDecoration(TextDecoration decoration)
    {
        if(decoration != null && !Intrinsics.areEqual(textDecoration, decoration))
        {
            textDecoration = decoration;
            int mask = decoration.getMask();
            // (mask | 1) == mask is true when bit 1 is set, so mask 3 turns on both underline and
            // strike-through.
            setUnderlineText((mask | 1) == mask);
            int mask2 = textDecoration.getMask();
            setStrikeThruText((mask2 | 2) == mask2);
        }
    }

    public StyledTextPaint(int flags)
    {
        super(flags);
    }
}
