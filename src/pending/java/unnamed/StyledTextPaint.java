package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint
{
    public NativePaint nativePaint;
    public TextDecoration textDecoration;
    public byte blendMode;
    public ShadowSpec shadow;
    public ColorCache colorCache;
    public BrushSpec brush;
    public LazyShader shader;
    public ShaderSize shaderSize;
    public DrawStyle drawStyle;

    public final NativePaint getNativePaint()
    {
        return nativePaint != null ? nativePaint : (nativePaint = new NativePaint(this));
    }

    public final void setBlendMode(int mode)
    {
        if(mode == blendMode)
            return;

        getNativePaint().setBlendMode(mode);
        blendMode = (byte)mode;
    }

    public final void setBrush(BrushSpec brush, long targetSize, float alpha)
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
            boolean dontCreateShader = Intrinsics.areEqual(this.brush, brush) && (shaderSize == null ? false : ShaderSize.equalsSize(shaderSize.value, targetSize));
            // 9205357640488583168L marks an unspecified size
            if(!dontCreateShader && targetSize != 9205357640488583168L)
            {
                this.brush = brush;
                shaderSize = new ShaderSize(targetSize);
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
            colorCache = new ColorCache(color);
            setColor(ColorConvert.toArgb(color));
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
            else if (drawStyle instanceof StrokeStyle)
            {
                getNativePaint().setStyle(1);
                getNativePaint().setStrokeWidth(((StrokeStyle)drawStyle).width);
                getNativePaint().setStrokeMiter(((StrokeStyle)drawStyle).miter);
                getNativePaint().setStrokeJoin(((StrokeStyle)drawStyle).join);
                getNativePaint().setStrokeCap(((StrokeStyle)drawStyle).cap);
                getNativePaint().paint.setPathEffect(null);
            }
            else
            {
                ErrorThrower.throwUnreachable();
            }
        }
    }

    public final void setShadow(ShadowSpec spec)
    {
        if(spec != null && !Intrinsics.areEqual(shadow, spec))
        {
            shadow = spec;
            if(spec.equals(ShadowSpec.NONE))
                clearShadowLayer();
            else
            {
                float radius = shadow.radius;
                if(radius == 0.0F)
                    radius = Float.MIN_VALUE;
                setShadowLayer(radius, Float.intBitsToFloat((int)(shadow.offset >> 32)), Float.intBitsToFloat((int)(shadow.offset & 0xffffffffL)), ColorConvert.toArgb(shadow.color));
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
