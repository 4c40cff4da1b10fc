/*
 * Holds one shared coroutine exception handler, registered under the standard
 * CoroutineExceptionHandler key so it can be placed in a coroutine context. Its handleException
 * body is empty, so any uncaught coroutine failure routed to it ends there without further effect.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

import androidx.compose.ui.input.key.Key;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHolder {
	public static final ExceptionHandlerImpl EXCEPTION_HANDLER =
			new ExceptionHandlerImpl(CoroutineExceptionHandler.Key);

	public static final class ExceptionHandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
		public ExceptionHandlerImpl(CoroutineContext.Key key) {
			super(key);
		}

		@Override
		public final void handleException(CoroutineContext context, Throwable th) {
		}
	}
}
