package unnamed;

import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.camera.camera2.pipe.RequestMetadata;

public final class RequestListenerHelper implements LiveDataMapperFn, SelectionResolver {
   public static Object getListener(RequestMetadata metadata, int index) {
      return metadata.getRequest().getListeners().get(index);
   }

   /**
    * Appends the index to the message and always throws IllegalStateException.
    */
   public static void throwIndexError(int index, String message) {
      message = message + index;
      throw new IllegalStateException(message.toString());
   }

   @Override
   public Selection2 toSnapshot(SelectionLayoutInfo layout) {
      SelectableInfo info = layout.info;
      // The third argument is true only when the layout reports CrossStatus.CROSSED.
      return new Selection2(info.anchorAt(info.rawStart), info.anchorAt(info.rawEnd), layout.crossStatus() == CrossStatus.CROSSED);
   }

   @Override
   public Object map(Object value) {
      return CoroutineAdaptersKt.a(value);
   }
}
