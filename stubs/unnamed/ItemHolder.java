// Stands in for the item holder R8 left of ViewLayoutCallback (an unidentified library; no member of it is read).
package unnamed;

public interface ItemHolder {
}
