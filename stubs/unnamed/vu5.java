// Stands in for R8's vu5 (protobuf residue), the indexed list ru5 iterates: c() is its size and a(i) its i-th element.
package unnamed;

public interface vu5 {
    int c();

    Object a(int index);
}
