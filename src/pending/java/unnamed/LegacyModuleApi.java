package unnamed;

/**
 * Deprecated interface that redeclares a() with return type ik2.
 */
@Deprecated
public interface LegacyModuleApi extends hk2 {
    @Override
    ik2 a();
}
