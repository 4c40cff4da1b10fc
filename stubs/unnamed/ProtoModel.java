// Stands in for the element message of SettingsProto's repeated field (not identified: an ML Kit message; only its
// class is named, in SettingsProto's schema).
package unnamed;

public final class ProtoModel {
    private ProtoModel() {
    }
}
