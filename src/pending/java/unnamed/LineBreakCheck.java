package unnamed;

public final class LineBreakCheck implements Function1
{
    public final float minWidth;
    public final MutableFlag finishedFlag;
    public final LayoutState layoutState;

    public LineBreakCheck(float minWidth, MutableFlag finishedFlag, LayoutState layoutState)
    {
        this.minWidth = minWidth;
        this.finishedFlag = finishedFlag;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object result)
    {
        LineBreakContext context = (LineBreakContext)result;
        TextLayout textLayout = context.textLayout;
        if(!((Boolean)finishedFlag.getValue()).booleanValue())
        {
            if(layoutState.getWidth() > minWidth)
            {
                String text = context.layoutInput.fullText.text;
                int lineCount = textLayout.lineCount;
                for(int i = 0; i < lineCount - 1; i++)
                {
                    int lineEnd = textLayout.getLineEnd(i, false);
                    // A line ending between two letters or digits splits a word: shrink the width a little.
                    if(lineEnd > 0 && lineEnd < text.length() && Character.isLetterOrDigit(text.charAt(lineEnd - 1)) && Character.isLetterOrDigit(text.charAt(lineEnd)))
                    {
                        layoutState.setWidth(Math.max(minWidth, layoutState.getWidth() - 0.08f));
                        return Unit.INSTANCE;
                    }
                }

                if(context.isExhausted())
                {
                    layoutState.setWidth(Math.max(minWidth, layoutState.getWidth() - 0.08f));
                    return Unit.INSTANCE;
                }
            }

            finishedFlag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
