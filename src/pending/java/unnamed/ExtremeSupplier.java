package unnamed;

import java.util.ArrayList;

/**
 * $tag selects the value: 0 reads a ValueSource, and any other tag gives the largest item extent.
 */
public final class ExtremeSupplier implements NullaryFunction {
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
        ArrayList items = ((ItemGroup) $extremeController).items;
        Object largest;
        if (items.isEmpty()) {
          largest = null;
        } else {
          largest = items.get(0);
          float maxExtent = ((SizedItem) largest).measure.extent();
          int last = items.size() - 1;
          for (int i = 1; i <= last; i++) {
            Object candidate = items.get(i);
            float extent = ((SizedItem) candidate).measure.extent();
            // Ties keep the earlier item. Float.compare ranks NaN above everything, so a NaN
            // extent wins.
            if (Float.compare(maxExtent, extent) < 0) {
              largest = candidate;
              maxExtent = extent;
            }
          }
        }
        SizedItem item = (SizedItem) largest;
        return item != null ? item.measure.extent() : 0.0F;
      }
    }
  }
}
