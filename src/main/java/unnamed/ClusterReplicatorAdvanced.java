/*
 * Its only behaviour is passing 6 and 460160000 to the superclass.
 */
package unnamed;

public class ClusterReplicatorAdvanced extends TierConfig {
    public ClusterReplicatorAdvanced() {
        super(6, 460160000);
    }
}
