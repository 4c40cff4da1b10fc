/*
 * Bundles five no-argument callbacks keyed by kind. Kinds 0 to 3 drive a MainViewModel: cancel the
 * active item, post the image text, open the apps route, or retry. Kind 4 and all other kinds
 * return the IntOffset held in a State instead of Unit.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.IntOffset;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Payload type depends on kind: 0 to 3 expect a MainViewModel, 4 and any other kind a State
 * holding an IntOffset.
 */
public final class KindedAction implements Function0<Object> {

    public final byte kind;
    public final Object payload;

    public KindedAction(Object obj, byte b) {
        this.kind = (byte) b;
        this.payload = obj;
    }

    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.payload;
        switch (b) {
            case 0:
                MainViewModel viewModel = (MainViewModel) obj;
                viewModel.onUserInteraction();
                // The interaction is recorded first, then the controller's active item is
                // cancelled.
                viewModel.controller.active().cancel();
                return Unit.INSTANCE;
            case 1:
                MainViewModel viewModel2 = (MainViewModel) obj;
                ImageInput input = viewModel2.getImageState();
                // Anything other than a finished image result makes this kind do nothing.
                ImageInput.Done imageInput = input instanceof ImageInput.Done ? (ImageInput.Done) input : null;
                if (imageInput != null) {
                    Iterable lines = StringUtils.lines(imageInput.result.getText());
                    Iterable<String> iterable = lines;
                    ArrayList linesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (String line : iterable) {
                        // Counts every digit in the line, not only adjacent ones, so "1234 5678
                        // ..." with 20 digits in total is masked as well.
                        int digitCount = 0;
                        for (int i = 0; i < line.length(); i++) {
                            if (Character.isDigit(line.charAt(i))) {
                                digitCount++;
                            }
                        }
                        // Long digit runs are treated as barcodes and masked.
                        if (digitCount >= 20) {
                            line = "[código de barras]";
                        }
                        linesList.add(line);
                    }
                    // Masked and plain lines are joined with ". " after passing through
                    // TypedMapper kind 1.
                    String rawTextSummary = CollectionUtils.joinToString(
                            (Iterable) linesList,
                            ". ",
                            (CharSequence) null,
                            (CharSequence) null,
                            0,
                            new TypedMapper((byte) 1),
                            30);
                    // The summary is posted with a "Texto original: " prefix.
                    MainViewModel.postMessage(viewModel2, "Texto original: ".concat(rawTextSummary));
                }
                return Unit.INSTANCE;
            case 2:
                ((MainViewModel) obj).navigate(AppRoute.Apps.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((MainViewModel) obj).retry();
                return Unit.INSTANCE;
            case 4:
            default:
                // Reads the State at call time, so each invoke returns the latest IntOffset.
                IntOffset state = (IntOffset) ((State) obj).getValue();
                long packed = state.getPackedValue();
                return state;
        }
    }
}
