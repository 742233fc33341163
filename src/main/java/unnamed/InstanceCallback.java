package unnamed;

/**
 * Creates an instance of a class.
 */
public interface InstanceCallback {

    Object createInstance();
}
