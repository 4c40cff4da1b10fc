package unnamed;

public interface LayoutScope extends InsetsInterface {
}
