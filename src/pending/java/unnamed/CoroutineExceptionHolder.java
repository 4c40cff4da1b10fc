package unnamed;

import androidx.compose.ui.input.key.Key;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHolder {
	public static final ExceptionHandlerImpl EXCEPTION_HANDLER =
			new ExceptionHandlerImpl(FailureHandler.Key.INSTANCE);

	public static final class ExceptionHandlerImpl extends ContextElementBase implements FailureHandler {
		public ExceptionHandlerImpl(CoroutineContext.Key key) {
			super(key);
		}

		@Override
		public final void handleFailure(CoroutineContext context, Throwable th) {
		}
	}
}
