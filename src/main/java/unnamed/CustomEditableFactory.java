/*
 * Creates Editables as instances of editableClass through SpannableBuilder.create when that class
 * is set, and falls back to Editable.Factory's default Editable while it is null.
 */
package unnamed;

import android.text.Editable;
import androidx.emoji2.text.SpannableBuilder;

public final class CustomEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile CustomEditableFactory instance;
    public static Class<?> editableClass;

    @Override
    public final Editable newEditable(CharSequence source) {
        Class<?> cls = editableClass;
        if (cls != null) {
            return SpannableBuilder.create(cls, source);
        }
        return super.newEditable(source);
    }
}
