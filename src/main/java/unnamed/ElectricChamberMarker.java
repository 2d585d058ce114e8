package unnamed;

/**
 * Marker interface for electric reactor chamber tile entities.
 */
public interface ElectricChamberMarker {
}
