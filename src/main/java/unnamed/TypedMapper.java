/*
 * A Function1 whose mode byte picks the mapping: a history entry to its id, chat text to speakable
 * text, settings to a copied settings object, a text field value to Unit, or an event to a
 * wrapper.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedMapper implements Function1 {
    public final byte mode;

    public TypedMapper(byte b) { this.mode = b; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // In modes 0 to 2, a null input throws at getClass() before any mapping happens.
            case 0: HistoryEntry hist = (HistoryEntry) obj; hist.getClass(); return hist.id;
            case 1: String str = (String) obj; str.getClass();
                // The text is normalized first, then the bracketed barcode marker is replaced with
                // a spoken sentence saying the barcode is not read.
                String norm = ChatTextNormalizer.normalizeText(str); String mark = StringReplacer.replace(norm, "[c\u00f3digo de barras]", "Aqui tem um c\u00f3digo de barras, que eu n\u00e3o leio"); return mark;
            // Returns the result of AppSettings.copy applied to the input settings.
            case 2: AppSettings as = (AppSettings) obj; as.getClass(); AppSettings a = AppSettings.copy(as, false, false, null, 0.0f, 0.0f, null, null, false, false, false, false, false, 0, 0, false, false, null, null, null, false, 0, false, false, false, null, 0, false, false, 0.0f, false, 0L, null, null, null, 0, null, null, null, false, null, 0, false, 0L, null, false, 0, -2, 1048575); return a;
            case 3: TextFieldValue nw = (TextFieldValue) obj; return Unit.INSTANCE;
            default: ValueEvent event = (ValueEvent) obj; ValueWrapper wrapper = new ValueWrapper(event.value); return wrapper;
        }
    }
}
