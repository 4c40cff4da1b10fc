/*
 * Link annotations for annotated text come in two kinds: a clickable link named by a tag and a
 * link to a URL. Each kind carries optional link styles and is a value type whose equality and
 * hash use both fields, while toString shows only the tag or URL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;

public abstract class LinkAnnotation implements AnnotatedString.Annotation {
    public abstract TextLinkStyles getStyle();

    /**
     * A link identified by a tag string instead of an address.
     */
    public static final class Clickable extends LinkAnnotation {
        public final String tag;
        public final TextLinkStyles style;

        public Clickable(String tag, TextLinkStyles style) {
            this.tag = tag;
            this.style = style;
        }

        @Override
        public final TextLinkStyles getStyle() {
            return this.style;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LinkAnnotation.Clickable)) {
                return false;
            }
            LinkAnnotation.Clickable clickable = (LinkAnnotation.Clickable) other;
            // Fields compare with areEqual, so two null styles count as equal.
            if (!Intrinsics.areEqual(this.tag, clickable.tag)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.style, clickable.style)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is (tagHash * 31 + styleHash) * 31, with a null style counting 0; tag must
            // be non-null or hashCode throws.
            int result = this.tag.hashCode() * 31;
            TextLinkStyles style = this.style;
            return (result + (style != null ? style.hashCode() : 0)) * 31;
        }

        @Override
        public final String toString() {
            // The style is left out, so links that differ only in style print alike.
            return MathTextUtils.concat3("LinkAnnotation.Clickable(tag=", this.tag, ")");
        }
    }

    /**
     * A link to the address held in url.
     */
    public static final class Url extends LinkAnnotation {
        public final String url;
        public final TextLinkStyles style;

        public Url(String url, TextLinkStyles style) {
            this.url = url;
            this.style = style;
        }

        @Override
        public final TextLinkStyles getStyle() {
            return this.style;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LinkAnnotation.Url)) {
                return false;
            }
            LinkAnnotation.Url link = (LinkAnnotation.Url) other;
            if (!Intrinsics.areEqual(this.url, link.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.style, link.style)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // This uses the same scheme as Clickable: with no style, a url whose hash is 2 yields
            // 2 * 31 * 31 = 1922.
            int result = this.url.hashCode() * 31;
            TextLinkStyles style = this.style;
            return (result + (style != null ? style.hashCode() : 0)) * 31;
        }

        @Override
        public final String toString() {
            return MathTextUtils.concat3("LinkAnnotation.Url(url=", this.url, ")");
        }
    }
}
