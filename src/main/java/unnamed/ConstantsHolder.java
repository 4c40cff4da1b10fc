/*
 * Holds one shared ConstantsBase, created when this class is first initialized.
 */
package unnamed;

public final class ConstantsHolder
{
    public static final ConstantsBase instance = new ConstantsBase();
}
