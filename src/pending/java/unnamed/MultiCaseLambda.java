package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves three unrelated callbacks, and kind picks which one runs.
 */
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
            // Kind 0 hands the lifecycle owner to the view holder of the given node.
            case 0: {
                androidx.compose.ui.node.e owner = (androidx.compose.ui.node.e) obj;
                LifecycleOwner v = (LifecycleOwner) obj2;
                AndroidViewSupport.requireViewHolder(owner).setLifecycleOwner(v);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i2 = (Integer) obj2;

                // Kind 1 draws the confirmation title only when shouldExecute allows it. Otherwise
                // the group is skipped.
                if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    AppText.show(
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
                            ((AppTheme) composer.consume(AppTypography.LOCAL)).titleStyle,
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
            // Any other kind saves each text range with the range saver. List order is kept, and
            // an empty input gives an empty list.
            default: {
                ScopeHolder scope1 = (ScopeHolder) obj;
                List<StyledText.Range> slotTable = (List<StyledText.Range>) obj2;

                ArrayList list = new ArrayList(slotTable.size());
                int size = slotTable.size();
                while (i < size) {
                    list.add(SaverUtils.save((StyledText.Range) slotTable.get(i), SaverUtils.RANGE_SAVER, scope1));
                    i++;
                }
                return list;
            }
        }
    }
}
