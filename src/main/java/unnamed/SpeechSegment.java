/*
 * Immutable pairing of a text with a list of message ids, with value equality over both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechSegment
{
    public final List<String> messageIds;
    public final String text;

    public SpeechSegment(String str, List<String> list)
    {
        // Fails fast with NullPointerException on null text; the list is stored unchecked.
        str.getClass();
        this.text = str;
        this.messageIds = list;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof SpeechSegment))
            return false;

        SpeechSegment speechSegment = (SpeechSegment)obj;
        if(!Intrinsics.areEqual(text, speechSegment.text))
            return false;
        if(!Intrinsics.areEqual(messageIds, speechSegment.messageIds))
            return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Computes 31 times the text hash plus the list hash, so equal segments hash alike; it
        // needs a non-null list.
        return messageIds.hashCode() + (text.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "SpeechSegment(text=" + text + ", messageIds=" + messageIds + ")";
    }
}
