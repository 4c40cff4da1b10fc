/*
 * Saves and restores per-thread values for the ThreadContextElement entries of a coroutine
 * context. updateThreadContext folds the context with countKey and returns one of three things:
 * the NO_THREAD_ELEMENTS marker for zero, a filled ThreadState for a count, or a single element's
 * own saved value. That returned object must later be passed, with the same context, to
 * restoreThreadContext, which tells the three cases apart.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextKt {
  public static final BracketedText NO_THREAD_ELEMENTS = new BracketedText("NO_THREAD_ELEMENTS");
  public static final ThreadCountKey countKey = new ThreadCountKey((byte) 1);
  public static final ThreadUpdateKey updateKey = new ThreadUpdateKey((byte) 1);
  public static final ThreadContextKey contextKey = new ThreadContextKey((byte) 1);

  public static final void restoreThreadContext(CoroutineContext coroutineContext, Object obj) {
    if (obj != NO_THREAD_ELEMENTS) {
      if (!(obj instanceof ThreadState)) {
        // A value that is neither the marker nor a ThreadState came from a single element. Folding
        // with updateKey finds that element so it can take its value back.
        Object element = coroutineContext.fold(null, updateKey);
        ((ThreadContextElement) element).restoreThreadContext(coroutineContext, obj);
        return;
      }
      ThreadState state = (ThreadState) obj;
      ThreadContextElement<Object>[] elements = state.elements;
      // Walks the saved element and value arrays from last to first, pairing each element with the
      // value stored at the same index.
      for (int i = elements.length - 1; i >= 0; i--) {
        ThreadContextElement element = elements[i];
        element.restoreThreadContext(state.context, state.values[i]);
      }
    }
  }

  public static final Object threadContextCount(CoroutineContext coroutineContext) {
    // The fold starts from 0, so a context without thread elements yields 0.
    Object obj = Integer.valueOf(0);
    obj = coroutineContext.fold(obj, countKey);
    return obj;
  }

  public static final Object updateThreadContext(CoroutineContext coroutineContext, Object obj) {
    if (obj == null) {
      obj = threadContextCount(coroutineContext);
    }
    // Zero elements need no saving, and returning the marker makes restoreThreadContext do
    // nothing.
    if (obj == Integer.valueOf(0)) {
      return NO_THREAD_ELEMENTS;
    }
    if (obj instanceof Integer) {
      // When there are several elements, a ThreadState sized by the count gathers each element's
      // saved value while folding with contextKey.
      ThreadState obj2 = new ThreadState(((Number) obj).intValue(), coroutineContext);
      Object obj3 = coroutineContext.fold(obj2, contextKey);
      return obj3;
    }
    return ((ThreadContextElement) obj).updateThreadContext(coroutineContext);
  }
}
