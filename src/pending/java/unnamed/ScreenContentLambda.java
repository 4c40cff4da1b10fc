/*
 * A composable lambda that holds a text field's layout, drawing and selection inputs and, when
 * run, passes them as one content block to the caller's decorationBox. Every field except
 * decorationBox goes into ScreenContentBody, which rememberComposableLambda wraps under a fixed
 * key so the same composable instance is reused across recompositions. When the changed flags
 * allow skipping, nothing is built and the group is skipped.
 */
package unnamed;

public final class ScreenContentLambda implements Function2 {
    public final ComposeBlock decorationBox; public final TextStyle2 textStyle; public final TextFieldState state; public final byte minLines; public final int maxLines; public final boolean enabled; public final ScrollerPosition scrollerPosition; public final TextFieldValue value; public final VisualTransformation visualTransformation;
    public final Modifier2 cursorModifier; public final Modifier2 drawModifier; public final Modifier2 layoutModifier; public final Modifier2 magnifierModifier; public final BringIntoViewRequester bringIntoViewRequester; public final TextFieldSelectionManager manager; public final boolean showHandles; public final LayoutOptions layoutOptions; public final CoroutineScope coroutineScope; public final Function1 onTextLayout; public final OffsetMapping offsetMapping; public final Density density;

    public ScreenContentLambda(ComposeBlock decorationBox, TextStyle2 textStyle, TextFieldState state, int minLines, int maxLines, boolean enabled, ScrollerPosition scrollerPosition, TextFieldValue value, VisualTransformation visualTransformation, Modifier2 cursorModifier, Modifier2 drawModifier, Modifier2 layoutModifier, Modifier2 magnifierModifier,
                               BringIntoViewRequester bringIntoViewRequester, TextFieldSelectionManager manager, boolean showHandles, LayoutOptions layoutOptions, CoroutineScope coroutineScope, Function1 onTextLayout, OffsetMapping offsetMapping, Density density) {
        // minLines is stored as a byte and passed on in that form.
        this.decorationBox = decorationBox; this.textStyle = textStyle; this.state = state; this.minLines = (byte) minLines; this.maxLines = maxLines; this.enabled = enabled; this.scrollerPosition = scrollerPosition; this.value = value; this.visualTransformation = visualTransformation; this.cursorModifier = cursorModifier; this.drawModifier = drawModifier; this.layoutModifier = layoutModifier; this.magnifierModifier = magnifierModifier;
        this.bringIntoViewRequester = bringIntoViewRequester; this.manager = manager; this.showHandles = showHandles; this.layoutOptions = layoutOptions; this.coroutineScope = coroutineScope; this.onTextLayout = onTextLayout; this.offsetMapping = offsetMapping; this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj; int i = ((Integer) obj2).intValue();
        // Runs the body only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // The fixed key lets the runtime find the same remembered lambda on later passes,
            // while the new ScreenContentBody carries the current field values.
            ComposeBlock content = ComposableLambdas.rememberComposableLambda(-44346382, new ScreenContentBody(this.textStyle, this.state, this.minLines, this.maxLines, this.enabled, this.scrollerPosition, this.value, this.visualTransformation, this.cursorModifier, this.drawModifier, this.layoutModifier, this.magnifierModifier, this.bringIntoViewRequester, this.manager, this.showHandles, this.layoutOptions, this.coroutineScope, this.onTextLayout, this.offsetMapping, this.density), composer);
            // The decoration box is invoked with the content block, the composer and a fixed
            // changed value.
            Integer integer = 6; this.decorationBox.invoke(content, composer, integer);
        } else {composer.skipToGroupEnd();}
        return Unit.INSTANCE;
    }
}
