package unnamed;

public interface SidesMarker extends InsetsInterface
{
}
