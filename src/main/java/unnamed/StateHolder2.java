/*
 * Caches Compose multi-paragraph text intrinsics for a fixed annotated string, style, density,
 * font resolver and placeholder list. refresh keeps the cached MultiParagraphIntrinsics when one
 * exists for the same layout direction and its resolved fonts are not stale. Otherwise it resolves
 * the style's defaults for the new direction and builds a fresh instance. current stays null until
 * the first refresh.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class StateHolder2 {
    public final AnnotatedString config;
    public MultiParagraphIntrinsics current;
    public final TextStyle dispatcher;
    public final boolean enabled;
    public final Density fetcher;
    public LayoutDirection lastKey;
    public final FontFamily.Resolver callback;
    public final List<AnnotatedString.Range<Placeholder>> items;

    public StateHolder2(AnnotatedString config, Density fetcher, FontFamily.Resolver callback, TextStyle dispatcher, List items, boolean enabled) {
        this.config = config;
        this.dispatcher = dispatcher;
        this.enabled = enabled;
        this.fetcher = fetcher;
        this.callback = callback;
        this.items = items;
    }

    public final void refresh(LayoutDirection direction) {
        MultiParagraphIntrinsics obj;
        MultiParagraphIntrinsics cached = this.current;
        // Comparing directions by identity is enough because LayoutDirection is an enum.
        if (cached != null && direction == this.lastKey && !cached.getHasStaleResolvedFonts()) {
            obj = this.current;
        } else {
            this.lastKey = direction;
            TextStyle resolved = TextStyleKt.resolveDefaults(this.dispatcher, direction);
            obj = new MultiParagraphIntrinsics(this.config, resolved, this.items, this.fetcher, this.callback);
        }
        this.current = obj;
    }
}
