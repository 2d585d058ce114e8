/*
 * Its only behaviour is passing 100000 and 3 to the superclass.
 */
package unnamed;

public class ClusterReplicatorBasic extends ManaEnergyTile {
    public ClusterReplicatorBasic() {
        super(100000, 3);
    }
}
