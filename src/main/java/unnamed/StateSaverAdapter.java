/*
 * A TypedAdapter fixed to SaverState, declaring no members of its own.
 */
package unnamed;

public final class StateSaverAdapter extends TypedAdapter<SaverState> {
}
