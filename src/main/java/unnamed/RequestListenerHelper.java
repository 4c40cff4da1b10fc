/*
 * Groups unrelated callbacks: a lookup of a camera request's listener by index, an error helper, a
 * selection adjustment and a Function that delegates to CoroutineAdaptersKt.a.
 */
package unnamed;

import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.arch.core.util.Function;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class RequestListenerHelper implements Function, SelectionAdjustment {
   public static Object getListener(RequestMetadata metadata, int index) {
      return metadata.getRequest().getListeners().get(index);
   }

   public static void throwIndexError(int index, String message) {
      // The index is appended to the message, so "bad index " and 3 give "bad index 3".
      message = message + index;
      throw new IllegalStateException(message.toString());
   }

   @Override
   public Selection adjust(SelectionLayout layout) {
      SelectableInfo info = layout.getStartInfo();
      // Uses the raw start and end handle offsets unchanged, with no snapping to words, and marks
      // the handles crossed only when the layout reports CROSSED.
      return new Selection(info.anchorForOffset(info.getRawStartHandleOffset()), layout.getEndInfo().anchorForOffset(layout.getEndInfo().getRawEndHandleOffset()), layout.getCrossStatus() == CrossStatus.CROSSED);
   }

   @Override
   public Object apply(Object value) {
      return CoroutineAdaptersKt.a(value);
   }
}
