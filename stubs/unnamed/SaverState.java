// Stands in for the state type StateSaverAdapter adapts (an unidentified library; no member of it is read).
package unnamed;

public interface SaverState {
}
