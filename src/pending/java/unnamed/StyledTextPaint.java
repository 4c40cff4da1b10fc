package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.runtime.DerivedState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shadow;

public final class StyledTextPaint extends TextPaint
{
    public AndroidPaint nativePaint;
    public TextDecoration textDecoration;
    public byte blendMode;
    public Shadow shadow;
    public Color colorCache;
    public Brush brush;
    public DerivedState shader;
    public Size shaderSize;
    public DrawStyle drawStyle;

    public final AndroidPaint getNativePaint()
    {
        return nativePaint != null ? nativePaint : (nativePaint = new AndroidPaint(this));
    }

    public final void setBlendMode(int mode)
    {
        if(mode == blendMode)
            return;

        getNativePaint().setBlendMode(mode);
        blendMode = (byte)mode;
    }

    public final void setBrush(Brush brush, long targetSize, float alpha)
    {
        if(brush == null)
        {
            shader = null;
            this.brush = null;
            shaderSize = null;
            setShader(null);
        }
        else if (brush instanceof SolidColorBrush)
        {
            applyColor(ColorAlpha.withAlpha(alpha, ((SolidColorBrush)brush).color));
        }
        else if (brush instanceof ShaderBrush)
        {
            boolean dontCreateShader = Intrinsics.areEqual(this.brush, brush) && (shaderSize == null ? false : Size.equalsSize(shaderSize.value, targetSize));
            // 9205357640488583168L marks an unspecified size
            if(!dontCreateShader && targetSize != 9205357640488583168L)
            {
                this.brush = brush;
                shaderSize = new Size(targetSize);
                shader = ComposeUtils2.lazy(new ShaderFactory2(brush, targetSize));
            }
            getNativePaint().setShader(shader != null ? (Shader)shader.getValue() : null);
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
        if((colorCache == null ? true : !ColorEquals.equals(colorCache.value, color)) && color != 16L)
        {
            colorCache = new Color(color);
            setColor(ColorKt.toArgb(color));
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
            if(drawStyle.equals(EmptyStack.INSTANCE))
                setStyle(Paint.Style.FILL);
            else if (drawStyle instanceof DrawStyle)
            {
                getNativePaint().setStyle(1);
                getNativePaint().setStrokeWidth(((DrawStyle)drawStyle).width);
                getNativePaint().setStrokeMiter(((DrawStyle)drawStyle).miter);
                getNativePaint().setStrokeJoin(((DrawStyle)drawStyle).join);
                getNativePaint().setStrokeCap(((DrawStyle)drawStyle).cap);
                getNativePaint().paint.setPathEffect(null);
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
            if(spec.equals(Shadow.NONE))
                clearShadowLayer();
            else
            {
                float radius = shadow.radius;
                if(radius == 0.0F)
                    radius = Float.MIN_VALUE;
                setShadowLayer(radius, Float.intBitsToFloat((int)(shadow.offset >> 32)), Float.intBitsToFloat((int)(shadow.offset & 0xffffffffL)), ColorKt.toArgb(shadow.color));
            }
        }
    }

    public final void setTextDecoration(TextDecoration decoration)
    {
        if(decoration != null && !Intrinsics.areEqual(textDecoration, decoration))
        {
            textDecoration = decoration;
            int mask = decoration.mask;
            setUnderlineText((mask | 1) == mask);
            int mask2 = textDecoration.mask;
            setStrikeThruText((mask2 | 2) == mask2);
        }
    }

    public StyledTextPaint(int flags)
    {
        super(flags);
    }
}
