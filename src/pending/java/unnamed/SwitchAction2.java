package unnamed;

import java.util.List;

public final class SwitchAction2 implements Action1 {
  public final byte indexFlagBinding;
  public final Object presenter;

  public SwitchAction2(final Object presenter, final byte indexFlagBinding) {
    this.indexFlagBinding = indexFlagBinding;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(final Object listOfSelectedIds) {
    final byte index = this.indexFlagBinding;
    final Object presenter = this.presenter;
    switch (index) {
      case 0:
        final MutableFlag flag = (MutableFlag) presenter;
        final List list = (List) listOfSelectedIds;
        if (flag != null) flag.setValue(list);
        return UnitValue.INSTANCE;
      default:
        final Predicate2 presenter2 = (Predicate2)presenter;
        final Event eventToSend = (Event)listOfSelectedIds;
        if (presenter2.test(eventToSend.key)) eventToSend.fire();
        return UnitValue.INSTANCE;
    }
  }
}
