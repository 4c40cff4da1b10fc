package unnamed;

public final class RouteInputPanel {
    static {
        m65.a(40.0F, 40.0F);
    }

    public static final void showRouteInput(String text, lr1 onChange, zw2 modifier, boolean enabled, dy4 textStyle,
            la2 keyboardOptions, ja2 keyboardActions, boolean singleLine, int maxLines, int minLines, m95 placeholder,
            lr1 onSuggestionSelected, j13 alignment, uj4 shape, ek0 content, vq0 composer, int changed) {
        ys1 composerImpl = composer.n(2026950908);
        // Each parameter adds two bits: the higher bit when composerImpl reports it changed, the
        // lower one otherwise. For example, text gives 4 or 2 and onChange gives 32 or 16.
        int dirty = changed | (composerImpl.I(text) ? 4 : 2) | (composerImpl.i(onChange) ? 32 : 16)
                | (composerImpl.I(modifier) ? 256 : 128) | (composerImpl.c(enabled) ? 2048 : 1024);
        // The constant false fills bits 16384/8192, between enabled and textStyle.
        int dirty1 = dirty | (composerImpl.c(false) ? 16384 : 8192) | (composerImpl.I(textStyle) ? 131072 : 65536)
                | (composerImpl.I(keyboardOptions) ? 1048576 : 524288)
                | (composerImpl.I(keyboardActions) ? 8388608 : 4194304)
                | (composerImpl.c(singleLine) ? 67108864 : 33554432)
                | (composerImpl.g(maxLines) ? 536870912 : 268435456);
        int dirty2 = 0x30000 | (composerImpl.g(minLines) ? 4 : 2) | (composerImpl.I(placeholder) ? 32 : 16) | 0x180
                | (!composerImpl.I(alignment) ? 1024 : 2048) | (composerImpl.I(shape) ? 16384 : 8192);
        lr1 layoutCallback;
        // If z returns false, the else branch calls s() and keeps onSuggestionSelected as
        // layoutCallback.
        if (composerImpl.z(dirty1 & 1, (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            composerImpl.w0();
            vq0.a.a empty = vq0.a.a;
            // The else path ignores onSuggestionSelected and uses a stored fy. A slot holding
            // empty has no value yet, so one is created and kept with B.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.s();
                layoutCallback = onSuggestionSelected;
            } else {
                Object value = composerImpl.e();
                if (value == empty) {
                    value = new fy((byte) 0);
                    composerImpl.B(value);
                }
                layoutCallback = (lr1) value;
            }
            composerImpl.V();
            // The full field value (text, selection, composition) is kept in its own state.
            Object value2 = composerImpl.e();
            if (value2 == empty) {
                value2 = rb2.e(new nw4(6, 0L, text));
                composerImpl.B(value2);
            }
            e23 fieldState = (e23) value2;
            nw4 storedValue = (nw4) fieldState.getValue();
            // Selection and composition come from the stored state, while the text always comes
            // from the parameter. An outside text change therefore keeps the cursor data.
            long selection = storedValue.b;
            vx4 composition = storedValue.c;
            zl annotatedText = new zl(text);
            nw4 currentValue = new nw4(annotatedText, selection, composition);
            boolean valueChanged = composerImpl.I(currentValue);
            Object value3 = composerImpl.e();
            if (valueChanged || value3 == empty) {
                value3 = new gy(currentValue, fieldState);
                composerImpl.B(value3);
            }
            jr1 syncValue = (jr1) value3;
            f71 effectScope = cd1.a_4;
            composerImpl.u(syncValue);
            // 4 in the text bits means text changed, which replaces lastText.
            int textChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object value4 = composerImpl.e();
            if (textChanged != 0 || value4 == empty) {
                value4 = rb2.e(text);
                composerImpl.B(value4);
            }
            e23 lastText = (e23) value4;
            Object defaultOptions = j32.g;
            int imeValue = keyboardOptions.a;
            ma2 imeAction = new ma2(imeValue);
            // An imeValue of 0 falls back to 1.
            if (imeValue == 0) {
                imeAction = null;
            }
            int imeActionValue = imeAction != null ? imeAction.a : 1;
            cn2 capitalization = cn2.f;
            j32 options = new j32(singleLine, 0, true, imeActionValue, 1, capitalization);
            boolean multiLine = !singleLine;
            // singleLine forces both line limits to 1.
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // hy is rebuilt when lastText changes or the onChange bits equal 32.
            boolean callbackChanged = composerImpl.I(lastText) | (dirty1 & 0x70) == 32;
            Object value5 = composerImpl.e();
            if (callbackChanged || value5 == empty) {
                value5 = new hy(onChange, fieldState, lastText);
                composerImpl.B(value5);
            }
            lr1 onValueChange = (lr1) value5;
            int shifted = dirty2 << 9;
            jy0.a(currentValue, onValueChange, modifier, textStyle, placeholder, layoutCallback, alignment, shape,
                    multiLine, effectiveMaxLines, effectiveMinLines, options, keyboardActions, enabled, content,
                    composerImpl,
                    dirty1 & 0x380 | dirty1 >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    dirty1 >> 15 & 0x380 | dirty1 & 0x1c00 | dirty1 & 0xe000 | 0x30000);
        } else {
            composerImpl.s();
            layoutCallback = onSuggestionSelected;
        }
        yr3 scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            // Stores every argument so this method can be called again; layoutCallback takes the
            // place of onSuggestionSelected.
            scopeUpdate.d = new iy(text, onChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions,
                    singleLine, maxLines, minLines, placeholder, layoutCallback, alignment, shape, content, changed);
        }
    }
}
