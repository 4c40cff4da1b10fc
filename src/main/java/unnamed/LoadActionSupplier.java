/*
 * Function0 with two actions, set by which constructor ran. Tag 0 makes a chosen status item the
 * destination, records its name and asks for a route from the current location. Tag 1 starts a
 * path calculation coroutine unless one is already running. The two modes share the fields, so
 * $statusItem and $runningState hold different types depending on the tag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoadActionSupplier implements Function0 {
  public final MutableState $runningState;
  public final MainViewModel $viewModel;
  public final Object $statusItem;
  public final MutableState $originNameState;
  public final MutableState $localNumState;
  public final MutableState $localNameState;
  public final byte $tag;

  public LoadActionSupplier(StatusItem statusItem, MutableState runningState, MutableState originNameState, MutableState localNumState, MainViewModel viewModel, MutableState localNameState) {
    $tag = 0;
    $statusItem = statusItem;
    $runningState = runningState;
    $originNameState = originNameState;
    $localNumState = localNumState;
    $viewModel = viewModel;
    $localNameState = localNameState;
  }

  public LoadActionSupplier(MainViewModel viewModel, CoroutineScope taskScope, MutableState runningState, MutableState originNameState, MutableState localNumState, MutableState localNameState) {
    $tag = 1;
    $viewModel = viewModel;
    $statusItem = taskScope;
    $runningState = runningState;
    $originNameState = originNameState;
    $localNumState = localNumState;
    $localNameState = localNameState;
  }

  @Override
  public final Object invoke() {
    switch ($tag) {
      case 0: {
        StatusItem it = (StatusItem) $statusItem;
        String name = it.name;
        DestinationState route = new DestinationState(name, it.detail, it);
        // In tag 0 this state holds the DestinationState, not a Boolean flag.
        $runningState.setValue(route);
        $originNameState.setValue(name);

        // The request's first slot is null; the location is the state's value at the moment of the
        // call.
        RouteRequest requestLocal = new RouteRequest(null, route, (LocationInfo) $localNumState.getValue());

        MainViewModel viewModel = $viewModel;
        MoreScreensKt.setRouteResult(viewModel, $localNameState, requestLocal);
        return Unit.INSTANCE;
      }
      default: {
        CoroutineScope taskScope = (CoroutineScope) $statusItem;
        MutableState _isCalculatingPath = $runningState;
        // Guards against a double start: the flag is set to true before launch, so a call while it
        // is true does nothing. beginCalculation runs synchronously before the coroutine, and the
        // flag state itself is passed to the job.
        if (!(Boolean) _isCalculatingPath.getValue()) {
          _isCalculatingPath.setValue(Boolean.TRUE);
          MainViewModel viewModel = $viewModel;
          viewModel.beginCalculation();
          BuildersKt.launch(taskScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            new CalculationJob(viewModel,
              false, $originNameState, $localNumState, $localNameState, _isCalculatingPath, null));
        }
        return Unit.INSTANCE;
      }
    }
  }
}
