package unnamed;

/**
 * A Modifier2 element that is notified through onUpdate.
 */
public interface UpdateListener extends Modifier2.ModifierElement {

    void onUpdate();
}
