// Stands in for R8's ho1 (an unidentified library): ItemAccessor reads an item of it by number (Y1).
package unnamed;

public interface ho1 {
    Object Y1(int index);
}
