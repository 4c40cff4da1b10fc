package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenameButtonContent implements Function2 {
    @Override
    public final Object invoke(Object t1, Object t2) {
        Composer LayoutInfoImpl = (Composer) t1;
        int OverlayView = ((Integer) t2).intValue();
        if (LayoutInfoImpl.shouldExecute((OverlayView & 3) != 2, OverlayView & 1)) {
            String str = "Novo nome";
            Typography colorScheme = (Typography) LayoutInfoImpl.consume(TypographyKt.getLocalTypography());
            TextCalls.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, colorScheme.getHeadlineSmall(), LayoutInfoImpl, 6, 0, 131070);
        } else {
            LayoutInfoImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
