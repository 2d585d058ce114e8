// Stand-in for FML's net.minecraftforge.fml.relauncher.Side: client or server.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
