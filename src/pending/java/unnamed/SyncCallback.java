package unnamed;

/**
 * Declares only onFinished on top of InsetsInterface.
 */
public interface SyncCallback extends InsetsInterface {
   void onFinished();
}
