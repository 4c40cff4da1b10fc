/*
 * Wraps one of four Compose content bodies as a Function2 that takes a Composer and an Integer of
 * changed flags. The byte id fixed at construction picks the body in invoke, and the payload
 * supplies that body's data. Id 0 draws a text button whose remembered callback is built from a
 * MutableState, and ids other than 0 to 2 draw a text button for a given cancel callback. Id 2
 * draws a title-styled text, and id 1 shows the emergency screen for a view model.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final byte id;
    public final Object payload;

    public ComposableLambda(Object obj, byte b) {
        this.id = b;
        this.payload = obj;
    }

    /**
     * Always sets id 1, so invoke runs the emergency-screen branch; the int argument is not
     * stored.
     */
    public ComposableLambda(MainViewModel viewModel, int i) {
        this.id = (byte) 1;
        this.payload = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id picks the body. The payload must match it: 0 needs a MutableState, 1 a MainViewModel, 2 a
        // String, and any other id a Function0.
        switch (this.id) {
            case 0:
                MutableState state = (MutableState) this.payload;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // shouldExecute gets whether the low two bits of the flags differ from 2, plus the
                // lowest bit: flags 2 gives (false, 0) and flags 3 gives (true, 1). When it
                // returns false, the group is skipped with skipToGroupEnd and no button is
                // emitted.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object callback = composer.rememberedValue();
                    // A new callback is built only when rememberedValue() returns the empty marker; it is
                    // then remembered, and later passes reuse the stored one.
                    if (callback == Composer.Companion.getEmpty()) {
                        callback = new StateCallback(state, (byte) 2);
                        composer.updateRememberedValue(callback);
                    }
                    ComposeCalls.TextButton((Function0) callback, ComposableLambdaLabels.close, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MainViewModel viewModel = (MainViewModel) this.payload;
                // This branch checks no flags and always calls EmergencyScreen; the incoming int
                // is read but never used.
                EmergencyScreens.EmergencyScreen(viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                String message = (String) this.payload;
                if (composer3.shouldExecute((flags2 & 3) != 2, 1 & flags2)) {
                    // Shows the payload string in the titleMedium style, read from LocalTypography
                    // through composer3.consume; the other arguments are literals passed through
                    // unchanged.
                    TextCalls.text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any id other than 0, 1 or 2 lands here, including negative byte values.
            default:
                Composer composer4 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                Function0 callback2 = (Function0) this.payload;
                if (composer4.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    ComposeCalls.TextButton(callback2, ComposableLambdaLabels.cancel, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
