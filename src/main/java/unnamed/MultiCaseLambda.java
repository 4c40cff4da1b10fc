/*
 * Function2 whose kind byte picks one of three jobs. Kind 0 gives the view holder of a layout node
 * a lifecycle owner, and kind 1 is composable content drawing a fixed Portuguese confirmation
 * title. Any other kind saves a list of annotated-string ranges for state restoration.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda implements Function2 {
    public final byte kind;

    public MultiCaseLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        int i = 0;
        switch (kind) {
            case 0: {
                LayoutNode owner = (LayoutNode) obj;
                LifecycleOwner v = (LifecycleOwner) obj2;
                AndroidViewSupport.requireViewHolder(owner).setLifecycleOwner(v);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i2 = (Integer) obj2;

                // The title is drawn only when shouldExecute allows it. Its style is titleLarge
                // from the typography read out of the composition, so the text follows the current
                // theme.
                if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    TextCalls.text(
                            "Apagar tudo?",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(),
                            composer,
                            6,
                            0,
                            131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SaverScope scope1 = (SaverScope) obj;
                List<AnnotatedString.Range> slotTable = (List<AnnotatedString.Range>) obj2;

                // Each range is saved in order through rangeSaver in the given scope, so the
                // result keeps the input's size and order, and an empty list gives an empty list.
                // Presizing avoids growth while filling.
                ArrayList list = new ArrayList(slotTable.size());
                int size = slotTable.size();
                while (i < size) {
                    list.add(SaversKt.save((AnnotatedString.Range) slotTable.get(i), AnnotationSavers.rangeSaver, scope1));
                    i++;
                }
                return list;
            }
        }
    }
}
