/*
 * A single-argument callback chosen by the variant byte: 0 accepts an editor and returns Unit, 1
 * tests whether a string looks like a usable host name, and any other value turns a raw list into
 * an ItemList of converted entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ByteSwitchFunction implements Function1 {

    private final byte variant;

    public ByteSwitchFunction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = variant;
        switch (b) {
            case 0:
                Options.Editor editor = (Options.Editor) value;
                return Unit.INSTANCE;
            case 1:
                String text = (String) value;
                text.getClass();
                String normalized = UrlPatterns.extractHost(text);
                if (StringsKt.contains(normalized, '.', false) && StringsKt.substringAfterLast(normalized, '.', normalized).length() >= 2) {
                    String suffix = StringsKt.substringAfterLast(normalized, '.', normalized);
                    // A suffix with any non-digit is accepted without the pattern check
                    for (int i = 0; i < suffix.length(); i++) {
                        if (!Character.isDigit(suffix.charAt(i))) {
                            return true;
                        }
                    }
                }
                Pattern pattern = Pattern.compile("");
                pattern.getClass();
                if (pattern.matcher(normalized).matches()) {
                    return true;
                }
                return false;
            default:
                value.getClass();
                List list = (List) value;
                // Sized to the input so the copy needs no resizing, and the output keeps the input
                // order.
                ArrayList<ListItem> items = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object element = list.get(i);
                    // Each element goes through the shared item converter's mapper; Boolean.FALSE
                    // and null both give null without reaching the mapper.
                    Converter converter = Converters.item;
                    ListItem item = Intrinsics.areEqual(element, Boolean.FALSE) ? null : (element == null ? null : (ListItem) ((Function1) converter.mapper).invoke(element));
                    item.getClass();
                    items.add(item);
                }
                return new ItemList(items);
        }
    }
}
