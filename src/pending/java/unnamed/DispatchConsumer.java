package unnamed;

import java.util.List;

/**
 * $tag selects the action: 0 collects layout data, and any other tag starts a text job.
 */
public final class DispatchConsumer implements UnaryFunction {
  public final byte $tag;
  public final Object $dispatchController;

  public DispatchConsumer(Object dispatchController, byte tag) {
    $tag = tag;
    $dispatchController = dispatchController;
  }

  @Override
  public final Object invoke(Object obj) {

    switch ($tag) {
      case 0: {
        TextFieldNode node = (TextFieldNode) $dispatchController;
        List list = (List) obj;
        boolean added;
        // Adds layoutData only when a current layout exists, and returns whether it did.
        if (node.state.currentLayout() != null) {
          TextLayoutHolder layout = node.state.currentLayout();
          list.add(layout.layoutData);
          added = true;
        } else {
          added = false;
        }
        return added;
      }
      default: {
        MainViewModel viewModel = (MainViewModel) $dispatchController;
        String text = (String) obj;
        // Launches the job in the view model's scope and returns without waiting for it.
        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new MainViewModel.TextJob(viewModel, text, null), 3);
        return UnitValue.INSTANCE;
      }
    }
  }
}
