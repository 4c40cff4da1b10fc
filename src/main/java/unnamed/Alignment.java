/*
 * Alignment contract for Compose layouts, with a companion of ready-made bias alignments. The
 * two-dimensional form maps a packed size into a packed space, taking the layout direction into
 * account. The Horizontal form works on one axis and also takes the direction; the Vertical form
 * works on one axis without it.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;

public interface Alignment {

    final class Companion {

        /**
         * In each two-argument BiasAlignment the first bias is horizontal and the second vertical.
         * -1 is start or top, 0 is center and 1 is end or bottom, so TopStart is (-1, -1) and
         * BottomEnd is (1, 1).
         */
        public static final BiasAlignment TopStart = new BiasAlignment(-1.0f, -1.0f);
        public static final BiasAlignment TopCenter = new BiasAlignment(0.0f, -1.0f);
        public static final BiasAlignment TopEnd = new BiasAlignment(1.0f, -1.0f);
        public static final BiasAlignment CenterStart = new BiasAlignment(-1.0f, 0.0f);
        public static final BiasAlignment Center = new BiasAlignment(0.0f, 0.0f);
        public static final BiasAlignment CenterEnd = new BiasAlignment(1.0f, 0.0f);
        public static final BiasAlignment BottomStart = new BiasAlignment(-1.0f, 1.0f);
        public static final BiasAlignment BottomCenter = new BiasAlignment(0.0f, 1.0f);
        public static final BiasAlignment BottomEnd = new BiasAlignment(1.0f, 1.0f);
        /**
         * The one-axis constants take a single bias. Top and CenterVertically are vertical, while
         * Start, CenterHorizontally and End are horizontal.
         */
        public static final BiasAlignment.Vertical Top = new BiasAlignment.Vertical(-1.0f);
        public static final BiasAlignment.Vertical CenterVertically = new BiasAlignment.Vertical(0.0f);
        public static final BiasAlignment.Horizontal Start = new BiasAlignment.Horizontal(-1.0f);
        public static final BiasAlignment.Horizontal CenterHorizontally = new BiasAlignment.Horizontal(0.0f);
        public static final BiasAlignment.Horizontal End = new BiasAlignment.Horizontal(1.0f);
    }

    interface Horizontal {
        int align(int size, int space, LayoutDirection layoutDirection);
    }

    interface Vertical {
        int align(int size, int space);
    }

    long align(long size, long space, LayoutDirection layoutDirection);

}
