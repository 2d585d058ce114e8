// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability: an identity token whose cast hands an instance out as the caller's type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) {
        return (R) instance;
    }
}
