/*
 * Function0 chosen by tag: tag 0 returns the current value of a value source, and other tags
 * return the largest maximum intrinsic width among a multi-paragraph text's paragraphs.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ExtremeSupplier implements Function0 {
  public final byte $tag;
  public final Object $extremeController;

  public ExtremeSupplier(Object extremeController, byte tag) {
    $tag = tag;
    $extremeController = extremeController;
  }

  @Override
  public final Object invoke() {
    switch ($tag) {
      case 0:
        return ((ValueSource) $extremeController).current();
      default: {
        // Largest extent among the items, or 0 when there are none.
        List items = ((MultiParagraphIntrinsics) $extremeController).getInfoList$ui_text();
        Object largest;
        if (items.isEmpty()) {
          largest = null;
        } else {
          largest = items.get(0);
          float maxExtent = ((ParagraphIntrinsicInfo) largest).getIntrinsics().getMaxIntrinsicWidth();
          int last = items.size() - 1;
          // The scan starts at index 1 because index 0 seeds the maximum; the strict comparison
          // keeps the earliest paragraph on ties, so widths 3, 7, 7 select index 1.
          for (int i = 1; i <= last; i++) {
            Object candidate = items.get(i);
            float extent = ((ParagraphIntrinsicInfo) candidate).getIntrinsics().getMaxIntrinsicWidth();
            if (Float.compare(maxExtent, extent) < 0) {
              largest = candidate;
              maxExtent = extent;
            }
          }
        }
        ParagraphIntrinsicInfo item = (ParagraphIntrinsicInfo) largest;
        // An empty list leaves largest null and gives 0.0F; either result is boxed to Float.
        return item != null ? item.getIntrinsics().getMaxIntrinsicWidth() : 0.0F;
      }
    }
  }
}
