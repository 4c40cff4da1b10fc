/*
 * Presenter that describes a settings item to accessibility and autofill by writing semantics
 * entries. These cover title, description, timestamp, button role, autofill text, an autofill hint
 * chosen by mode, and actions that depend on enabled and timestamp. emitMessage pushes text into a
 * text-field holder, either through its emitter and mapper or as a direct state. applySemantics
 * reads state, settingsRepo and config without null checks, so they must be set first.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class SettingsPresenter extends BasePresenter implements ScreenBase {
  public Bindings bindings;
  public SettingsRepository settingsRepo;
  public Session session;
  public TextFieldStateHolder callback;
  public Config config;
  public ScreenState state;
  public Profile profile;
  public boolean enabled;

  /**
   * Does nothing unless flaggedVisibility is true. The holder's callback is not null-checked, so
   * it must be present.
   */
  public static void emitMessage(TextFieldStateHolder record, String str, boolean flaggedVisibility) {
    if (!flaggedVisibility) {
      return;
    }
    ActionEmitter emitter = record.emitter;
    StateCallback callback = record.callback;
    if (emitter != null) {
      // With an emitter, a composing command and an insert of str are mapped into one state. That
      // state is both emitted and handed to the callback.
      List b = ArrayUtil.asList(new EditCommand[]{new ComposingCommand(), new InsertTextCommand(str, 1)});
      ScreenState result = record.mapper.map(b);
      emitter.emit(null, result);
      callback.invoke(result);
    } else {
      // Without an emitter, the callback gets a state holding str with a collapsed range at its
      // end. For example, "abc" packs the range (3, 3).
      int length = str.length();
      callback.invoke(new ScreenState(4, BufferUtils.packRange(length, length), str));
    }
  }

  @Override
  public final boolean isDismissable() {
    // The presenter can always be dismissed.
    return true;
  }

  @Override
  public final void applySemantics(KeyValueSetter receiver) {
    AnnotatedText title = this.state.title;
    KProperty<?>[] properties = SemanticsPropertiesKt.properties;
    SemanticKey titleKey = SemanticsKeys.title;
    KProperty<?> titleProperty = properties[18];
    // Each getClass call on a key throws NullPointerException if that key is null, so a missing
    // key fails before putValue.
    titleKey.getClass();
    receiver.putValue(titleKey, title);
    AnnotatedText description = this.settingsRepo.description;
    SemanticKey descriptionKey = SemanticsKeys.description;
    KProperty<?> descriptionProperty = properties[19];
    descriptionKey.getClass();
    receiver.putValue(descriptionKey, description);
    Timestamp timestamp = new Timestamp(this.state.timestamp);
    SemanticKey timestampKey = SemanticsKeys.timestamp;
    KProperty<?> timestampProperty = properties[20];
    timestampKey.getClass();
    receiver.putValue(timestampKey, timestamp);
    SemanticKey roleKey = SemanticsKeys.role;
    KProperty<?> roleProperty = properties[9];
    roleKey.getClass();
    Role role = RoleDescriptions.INSTANCE.button;
    receiver.putValue(roleKey, role);
    // The autofill value is the title converted to plain text.
    AutofillValue autofillValue = AutofillValue.forText(TextConverter.toPlainText(this.state.title));
    AutofillText item = new AutofillText(autofillValue);
    SemanticKey valueKey = SemanticsKeys.value;
    KProperty<?> valueProperty = properties[10];
    valueKey.getClass();
    receiver.putValue(valueKey, item);
    ClickHandler clickHandler = new ClickHandler(this, (byte) 2);
    receiver.putValue(SemanticActions.onClick, new SemanticsAction(null, clickHandler));
    // config.mode picks the autofill hint: 6 gives email, 7 and 8 give password, and 4 gives phone
    // number. Any other mode sets no hint.
    switch (this.config.mode) {
      case 6:
        AutofillHints.hints.getClass();
        SemanticsPropertiesKt.setAutofillHints(receiver, AutofillHints.types.emailAddressHint);
        break;
      case 7:
      case 8:
        AutofillHints.hints.getClass();
        SemanticsPropertiesKt.setAutofillHints(receiver, AutofillHints.types.passwordHint);
        break;
      case 4:
        AutofillHints.hints.getClass();
        SemanticsPropertiesKt.setAutofillHints(receiver, AutofillHints.types.phoneNumberHint);
        break;
    }
    // The disabled marker is written only when not enabled, and checked below carries enabled
    // itself.
    if (!this.enabled) {
      receiver.putValue(SemanticsKeys.disabled, UnitValue.INSTANCE);
    }
    final boolean checkedValue = this.enabled;
    SemanticKey checkedKey = SemanticsKeys.checked;
    KProperty<?> checkedProperty = properties[28];
    checkedKey.getClass();
    Boolean bool = checkedValue;
    receiver.putValue(checkedKey, bool);
    SemanticsPropertiesKt.setOnFocusChange(receiver, new DispatchConsumer(this, (byte) 0));
    // Tap and drag actions are registered only when enabled.
    if (checkedValue) {
      SaveHandler item3 = new SaveHandler(this, (byte) 2);
      receiver.putValue(SemanticActions.onTap, new SemanticsAction(null, item3));
      ResetHandler onDragAction = new ResetHandler(this, receiver);
      receiver.putValue(SemanticActions.onDrag, new SemanticsAction(null, onDragAction));
    }
    // Swipe, focus, copy and paste actions are always registered, and the index value is taken
    // from config.index.
    DismissHandler onSwipeAction = new DismissHandler(this);
    receiver.putValue(SemanticActions.onSwipe, new SemanticsAction(null, onSwipeAction));
    int index = this.config.index;
    IndexHandler onFocusAction = new IndexHandler(this, (byte) 3);
    IntSemantics indexValue = new IntSemantics(index);
    receiver.putValue(SemanticsKeys.index, indexValue);
    receiver.putValue(SemanticActions.onFocus, new SemanticsAction(null, onFocusAction));
    EditHandler onCopyAction = new EditHandler(this, (byte) 2);
    receiver.putValue(SemanticActions.onCopy, new SemanticsAction(null, onCopyAction));
    DispatchHandler onPasteAction = new DispatchHandler(this, (byte) 0);
    receiver.putValue(SemanticActions.onPaste, new SemanticsAction(null, onPasteAction));
    // Scroll is offered only for a non-zero timestamp, and scroll-back also requires enabled.
    if (!Timestamp.isZero(this.state.timestamp)) {
      PasteHandler onScrollAction = new PasteHandler(this, (byte) 0);
      receiver.putValue(SemanticActions.onScroll, new SemanticsAction(null, onScrollAction));
      if (this.enabled) {
        ScrollHandler scrollBackAction = new ScrollHandler(this, (byte) 0);
        receiver.putValue(SemanticActions.onScrollBack, new SemanticsAction(null, scrollBackAction));
      }
    }
    // The reset action is registered only when enabled.
    if (this.enabled) {
      BackHandler resetAction = new BackHandler(this, (byte) 2);
      receiver.putValue(SemanticActions.onReset, new SemanticsAction(null, resetAction));
    }
  }
}
