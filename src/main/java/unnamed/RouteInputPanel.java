/*
 * Composable text field for a plain String value. It keeps a full TextFieldValue in remembered
 * state, so selection and composition persist while the caller only supplies and receives text,
 * then draws it with CoreTextField. Each call opens a restart group, builds change bitmasks from
 * the parameters, and either skips or rebuilds the field. The remembered slots are read in a fixed
 * order (layout callback, field state, sync effect, last text, change callback), and that order
 * must stay the same between compositions. On exit it registers a RouteInputRestart so the
 * composer can rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.intl.LocaleList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RouteInputPanel {
    static {
        TextFieldOptionCalls.dpSize(40.0F, 40.0F);
    }

    /**
     * placeholder is a VisualTransformation, alignment a MutableInteractionSource and shape a
     * Brush; each goes to CoreTextField in that role, and changed carries the caller's change
     * bits.
     */
    public static final void showRouteInput(String text, Function1 onChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation placeholder,
            Function1 onSuggestionSelected, MutableInteractionSource alignment, Brush shape, Function3 content, Composer composer, int changed) {
        // The group key identifies this call site to the composer. Both branches below must reach
        // endRestartGroup to close it.
        Composer composerImpl = composer.startRestartGroup(2026950908);
        // Each parameter gets a bit pair, with the higher bit when the composer sees a change and
        // the lower when it doesn't. A changed text adds 4, an unchanged one 2, and onChange uses
        // 32 or 16.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onChange) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(enabled) ? 2048 : 1024);
        // The constant false is still compared so its slot stays aligned with the others,
        // contributing 16384 or 8192.
        int dirty1 = dirty | (composerImpl.changed(false) ? 16384 : 8192) | (composerImpl.changed(textStyle) ? 131072 : 65536)
                | (composerImpl.changed(keyboardOptions) ? 1048576 : 524288)
                | (composerImpl.changed(keyboardActions) ? 8388608 : 4194304)
                | (composerImpl.changed(singleLine) ? 67108864 : 33554432)
                | (composerImpl.changed(maxLines) ? 536870912 : 268435456);
        // The bit pairs for minLines, placeholder, alignment and shape come from comparisons.
        // onSuggestionSelected and content get fixed bits (0x180, 0x30000) and are not compared.
        int dirty2 = 0x30000 | (composerImpl.changed(minLines) ? 4 : 2) | (composerImpl.changed(placeholder) ? 32 : 16) | 0x180
                | (!composerImpl.changed(alignment) ? 1024 : 2048) | (composerImpl.changed(shape) ? 16384 : 8192);
        Function1 layoutCallback;
        // If shouldExecute returns false, the else branch calls skipToGroupEnd() and keeps onSuggestionSelected as
        // layoutCallback.
        if (composerImpl.shouldExecute((0x12492493 & dirty1) != 306783378 || (dirty2 & 0x12493) != 74898, dirty1 & 1)) {
            // Default values are resolved between startDefaults() and endDefaults(), and the two
            // calls must pair up.
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // The else path ignores onSuggestionSelected and uses a stored NoOpTextLayout. A slot holding
            // empty has no value yet, so one is created and kept with updateRememberedValue.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                layoutCallback = onSuggestionSelected;
            } else {
                Object value = composerImpl.rememberedValue();
                if (value == empty) {
                    value = new NoOpTextLayout((byte) 0);
                    composerImpl.updateRememberedValue(value);
                }
                layoutCallback = (Function1) value;
            }
            composerImpl.endDefaults();
            // The full field value (text, selection, composition) is kept in its own state.
            Object value2 = composerImpl.rememberedValue();
            if (value2 == empty) {
                // Seeded once from the first text, with selection TextRanges.ZERO and no
                // composition. Later text arrives through currentValue below, not through this
                // seed.
                value2 = SnapshotStateKt.mutableStateOf(TextRanges.textFieldValue(new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList()), TextRanges.ZERO, null), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(value2);
            }
            MutableState fieldState = (MutableState) value2;
            TextFieldValue storedValue = (TextFieldValue) fieldState.getValue();
            // The selection and composition come from the stored value and the text from the
            // current argument, so a new caller string is combined with the selection already
            // held.
            long selection = TextRanges.selection(storedValue);
            Object composition = TextFieldOptionCalls.composition(storedValue);
            AnnotatedString annotatedText = new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
            TextFieldValue currentValue = TextRanges.textFieldValue(annotatedText, selection, composition);
            // The sync action is rebuilt only when currentValue differs from the previous
            // composition. recordSideEffect runs it after the composition is applied, not while
            // composing.
            boolean valueChanged = composerImpl.changed(currentValue);
            Object value3 = composerImpl.rememberedValue();
            if (valueChanged || value3 == empty) {
                value3 = new FieldValueSideEffect(currentValue, fieldState);
                composerImpl.updateRememberedValue(value3);
            }
            Function0 syncValue = (Function0) value3;
            composerImpl.recordSideEffect(syncValue);
            // Bits 1 to 3 of dirty1 equal 4 only when text was reported changed (4 & 0xe is 4, 2 &
            // 0xe is 2), and only then is lastText re-seeded with the new string.
            int textChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object value4 = composerImpl.rememberedValue();
            if (textChanged != 0 || value4 == empty) {
                value4 = SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(value4);
            }
            MutableState lastText = (MutableState) value4;
            Object defaultOptions = ImeOptions.Companion.getDefault();
            // Of the keyboard options only the keyboard type is read here; singleLine and that
            // type are the only varying ImeOptions inputs.
            int keyboardTypeValue = TextFieldOptionCalls.keyboardType(keyboardOptions);
            KeyboardType keyboardType = TextFieldOptionCalls.boxKeyboardType(keyboardTypeValue);
            // An unspecified keyboard type (0) falls back to Text (1).
            if (keyboardTypeValue == 0) {
                keyboardType = null;
            }
            int keyboardTypeOrDefault = keyboardType != null ? TextFieldOptionCalls.unboxKeyboardType(keyboardType) : 1;
            LocaleList hintLocales = LocaleList.Companion.getEmpty();
            ImeOptions options = TextFieldOptionCalls.imeOptions(singleLine, 0, true, keyboardTypeOrDefault, 1, hintLocales);
            boolean multiLine = !singleLine;
            // A single-line field forces both line limits to 1 and ignores maxLines and minLines;
            // otherwise both pass through unchecked.
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // StringValueChange is rebuilt when lastText changes or the onChange bits equal 32.
            boolean callbackChanged = composerImpl.changed(lastText) | (dirty1 & 0x70) == 32;
            Object value5 = composerImpl.rememberedValue();
            if (callbackChanged || value5 == empty) {
                // StringValueChange receives onChange together with both remembered states,
                // fieldState and lastText.
                value5 = new StringValueChange(onChange, fieldState, lastText);
                composerImpl.updateRememberedValue(value5);
            }
            Function1 onValueChange = (Function1) value5;
            // Shifting dirty2 left by 9 moves its pairs into CoreTextField's later positions. For
            // example, placeholder's 16 and 32 become 0x2000 and 0x4000, inside the 0xe000 mask.
            int shifted = dirty2 << 9;
            // The trailing ints are change masks rebuilt for CoreTextField's parameter order, plus
            // a default mask. modifier's pair stays at 0x380, and readOnly and the scroller
            // position are fixed at false and null.
            CoreTextFieldKt.CoreTextField(currentValue, onValueChange, modifier, textStyle, placeholder, layoutCallback, alignment, shape,
                    multiLine, effectiveMaxLines, effectiveMinLines, options, keyboardActions, enabled, false, content, null,
                    composerImpl,
                    dirty1 & 0x380 | dirty1 >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    dirty1 >> 15 & 0x380 | dirty1 & 0x1c00 | dirty1 & 0xe000 | 0x30000, 0x10000);
        } else {
            composerImpl.skipToGroupEnd();
            layoutCallback = onSuggestionSelected;
        }
        // endRestartGroup returns null when nothing can trigger a recompose of this group, and
        // then no restart lambda is registered.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The layoutCallback resolved above goes back in onSuggestionSelected's position,
            // together with the original changed value.
            scopeUpdate.updateScope(new RouteInputRestart(text, onChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions,
                    singleLine, maxLines, minLines, placeholder, layoutCallback, alignment, shape, content, changed));
        }
    }
}
