package unnamed;

/**
 * Источник RF-вывода (например, ядерный реактор).
 */
public interface RfOutputSource {
    double getRfOutput();
}
