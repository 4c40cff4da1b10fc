package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Pontos principais" under the text read (kind 0 of R8's lambda group): what the paper seems to be,
 * whose name it is in, and whether it has a barcode, said aloud. (FactsSummaryAction kind 0, which
 * the OCR issue brings in, says the same with the amounts and the due date: the caller moves to it
 * once it builds.)
 */
public final class zq3 implements Function0<Object> {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public zq3(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ImageInput state = vm.getImageState();
        if (!(state instanceof ImageInput.Done)) {
            return Unit.INSTANCE;
        }
        DocumentFacts facts = ((ImageInput.Done) state).result.getFacts();
        List<String> points = new ArrayList<>();
        points.add("Parece ser " + facts.kind.label + (facts.issuer != null ? " de " + facts.issuer : "") + ".");
        if (facts.recipient != null) {
            points.add("Está no nome de " + facts.recipient + ".");
        }
        if (facts.hasBarcode) {
            points.add("Tem um código de barras para pagamento. Eu não leio esses números em voz alta.");
        }
        MainViewModel.announce(vm, "Pontos principais, feitos pelo aplicativo. Confira no papel. " + String.join(" ", points));
        return Unit.INSTANCE;
    }
}
