// Stands in for the FieldSet.FieldDescriptorLite interface of a shaded protobuf-lite copy (R8 name kv5; its
// zz-named library is not served, and bundled-common's zbtt has other members): b = isRepeated,
// zzb = getLiteType (wx5), zzc = getLiteJavaType (xx5). Only the members rv5 overrides.
package unnamed;

public interface kv5 extends Comparable {
    boolean b();

    wx5 zzb();

    xx5 zzc();
}
