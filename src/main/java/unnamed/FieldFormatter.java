/*
 * Provides three text conversions, chosen by kind. Kind 0 turns every "|" into a space and trims
 * the result. Kind 1 rewrites a regex match as ", " plus its first group plus a space. Any other
 * kind rebuilds an AnnotatedString from a two-item list.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Transformador de campo.
 */
public final class FieldFormatter implements Function1 {
    public final byte kind;

    public FieldFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                return StringsKt.trim(StringsKt.replace(str, "|", " ", false)).toString();
            case 1:
                MatchResult matchResult = (MatchResult) obj;
                return ", " + String.valueOf(matchResult.getGroupValues().get(1)) + " ";
            default:
                List list = (List) obj;
                Object element = list.get(1);
                Saver saver = TextSavers.annotationRangeListSaver();
                List list1 = null;
                // The annotation slot is restored only when it is neither null nor false;
                // otherwise the string is built with a null annotation list.
                if (!Intrinsics.areEqual(element, Boolean.FALSE) && element != null) {
                    list1 = (List) saver.restore(element);
                }
                Object obj3 = list.get(0);
                return new AnnotatedString(list1, (String) obj3);
        }
    }
}
