// Stands in for the R8-renamed ML Kit message (not identified) that DynamicProtoMessage's one repeated field
// holds; that message names only its class in its schema objects. Of the served ML Kit messages, 25 have
// just such a field, and the schema text that would tell them apart is empty in the first commit.
package unnamed;

public final class DynamicProtoEntry {
    private DynamicProtoEntry() {}
}
