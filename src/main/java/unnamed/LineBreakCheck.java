/*
 * Text-layout callback that narrows a float state step by step until the layout no longer breaks a
 * word across lines or overflows, then marks itself finished. Each call inspects one
 * TextLayoutResult and shrinks layoutState by at most 0.08, never below minWidth. The check
 * repeats on each later result while finishedFlag is false. Once finishedFlag holds true, further
 * results are ignored.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LineBreakCheck implements Function1
{
    public final float minWidth;
    public final MutableState finishedFlag;
    public final MutableFloatState layoutState;

    public LineBreakCheck(float minWidth, MutableState finishedFlag, MutableFloatState layoutState)
    {
        this.minWidth = minWidth;
        this.finishedFlag = finishedFlag;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object result)
    {
        TextLayoutResult context = (TextLayoutResult)result;
        MultiParagraph textLayout = context.getMultiParagraph();
        if(!((Boolean)finishedFlag.getValue()).booleanValue())
        {
            // At or below minWidth no more shrinking is possible, so it finishes at once. For
            // example, from 1.0 with minWidth 0.8 the value goes 0.92, then 0.84, then clamps to
            // 0.8, and the next call finishes.
            if(layoutState.getFloatValue() > minWidth)
            {
                String text = context.getLayoutInput().getText().getText();
                int lineCount = textLayout.getLineCount();
                // The last line is skipped because its end is the end of the text.
                for(int i = 0; i < lineCount - 1; i++)
                {
                    int lineEnd = textLayout.getLineEnd(i, false);
                    // A line ending between two letters or digits splits a word: shrink the width a little.
                    if(lineEnd > 0 && lineEnd < text.length() && Character.isLetterOrDigit(text.charAt(lineEnd - 1)) && Character.isLetterOrDigit(text.charAt(lineEnd)))
                    {
                        layoutState.setFloatValue(Math.max(minWidth, layoutState.getFloatValue() - 0.08f));
                        return Unit.INSTANCE;
                    }
                }

                if(context.getHasVisualOverflow())
                {
                    layoutState.setFloatValue(Math.max(minWidth, layoutState.getFloatValue() - 0.08f));
                    return Unit.INSTANCE;
                }
            }

            finishedFlag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
