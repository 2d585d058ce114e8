// Stand-in for Forge's net.minecraftforge.fluids.FluidRegistry: fluids by name and the fluids that have a bucket.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class FluidRegistry {
    public static final Map<String, Fluid> fluids = new LinkedHashMap<>();
    public static final Set<Fluid> bucketFluids = new LinkedHashSet<>();

    public static boolean registerFluid(Fluid fluid) {
        return fluids.putIfAbsent(fluid.getName(), fluid) == null;
    }

    public static boolean isFluidRegistered(String name) {
        return fluids.containsKey(name);
    }

    public static Fluid getFluid(String name) {
        return fluids.get(name);
    }

    public static boolean addBucketForFluid(Fluid fluid) {
        registerFluid(fluid);
        return bucketFluids.add(fluid);
    }
}
