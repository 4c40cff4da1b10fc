package unnamed;

/**
 * Adds preferences, palette and layout accessors on top of rf2.
 */
public interface AppServices extends rf2 {

    ee2 getPreferences();

    f13 getPalette();

    tf2 getLayout();
}
