// Start example: plays FML's and IC2's part at start-up (the host is not rebuilt here), loads the
// mod as a client in a development environment, or as a dedicated server when given "server", and
// prints what the mod registered.
package dev.jalrevio.ic2plus.example;

import dev.jalrevio.ic2plus.Ic2Plus;

import ic2.api.event.TeBlockFinalCallEvent;
import ic2.core.block.wiring.CableType;
import ic2.core.init.BlocksItems;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.stream.Collectors;

import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.WailaRegistrar;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import unnamed.CropWailaPlugin;
import unnamed.Ic2PlusWailaPlugin;
import unnamed.MachineBlock;

public final class Start {
    /**
     * Filled by the two Waila plugins at the end of boot; main prints only how many providers it
     * holds.
     */
    public static final WailaRegistrar WAILA = new WailaRegistrar();
    /**
     * Posted once during boot and kept afterwards so main can read the keys of the block registry
     * it carries; ITEMS is posted right after it in the same way.
     */
    public static final RegistryEvent.Register<Block> BLOCKS = new RegistryEvent.Register<>(Block.class);
    public static final RegistryEvent.Register<Item> ITEMS = new RegistryEvent.Register<>(Item.class);
    /**
     * Null until the first boot; once set, boot returns it at once, so repeated calls neither
     * rebuild nor re-post anything.
     */
    private static Ic2Plus mod;

    public static void main(String[] args) throws Exception {
        // Client unless the first argument is exactly "server": no arguments or "Server" both boot
        // a client, since equals is case-sensitive.
        boot(args.length == 0 || !args[0].equals("server"));
        System.out.println("Side: " + FMLCommonHandler.instance().getEffectiveSide());
        System.out.println("Blocks: " + BLOCKS.getRegistry().getKeys());
        // Only ids whose namespace equals MOD_ID are printed, out of everything in IC2's item map.
        System.out.println("Items: " + BlocksItems.items.keySet().stream().filter(id -> id.func_110624_b().equals(Ic2Plus.MOD_ID)).collect(Collectors.toList()));
        System.out.println("Tile entities: " + GameRegistry.tileEntities.keySet());
        System.out.println("Machines in " + MachineBlock.IDENTIFIER + ": " + Arrays.toString(MachineBlock.values()));
        System.out.println("Cable types: " + Arrays.toString(CableType.values()));
        System.out.println("Waila providers: " + WAILA.providers.size());
    }

    /** Loads the mod once, as FML and IC2 would; later calls return the same instance. */
    public static synchronized Ic2Plus boot(boolean client) throws Exception {
        if (mod != null) {
            return mod;
        }
        Launch.blackboard.put("fml.deobfuscatedEnvironment", true);
        Loader.presentMods.addAll(Arrays.asList("ic2", "botania", "forestry", "appliedenergistics2"));
        // The side is set before the mod is constructed, so its constructor and handlers already
        // see it.
        FMLCommonHandler.instance().setSide(client ? Side.CLIENT : Side.SERVER);

        mod = new Ic2Plus();
        // Public fields only: those with Mod.Instance get the new mod, and those with SidedProxy
        // get a fresh instance of the named client or server class; set(null, ...) needs both to
        // be static.
        for (Field field : Ic2Plus.class.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
            SidedProxy sided = field.getAnnotation(SidedProxy.class);
            if (sided != null) {
                field.set(null, Class.forName(client ? sided.clientSide() : sided.serverSide()).newInstance());
            }
        }
        MinecraftForge.EVENT_BUS.register(Ic2Plus.RegistrationHandler.class);
        if (client) {
            // The client proxy is named as a string and registered only for a client, so a server
            // boot does not load it here.
            MinecraftForge.EVENT_BUS.register(Class.forName("dev.jalrevio.ic2plus.ClientProxy"));
        }

        // FML's order: construction, pre-init, IC2's final tile-block call, blocks before items,
        // models on the client only, then init and post-init.
        handle(new FMLConstructionEvent());
        handle(new FMLPreInitializationEvent(Ic2Plus.MOD_ID));
        MinecraftForge.EVENT_BUS.post(new TeBlockFinalCallEvent());
        MinecraftForge.EVENT_BUS.post(BLOCKS);
        MinecraftForge.EVENT_BUS.post(ITEMS);
        if (client) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        handle(new FMLInitializationEvent());
        handle(new FMLPostInitializationEvent());
        // Waila plugins register last, after post-init, into the shared registrar.
        for (IWailaPlugin plugin : new IWailaPlugin[] {new Ic2PlusWailaPlugin(), new CropWailaPlugin()}) {
            plugin.register(WAILA);
        }
        return mod;
    }

    /**
     * Calls each public Mod.EventHandler method of Ic2Plus whose first parameter type equals the
     * event's exact class, so a handler declared for a supertype is not called.
     */
    private static void handle(Object event) throws Exception {
        for (Method method : Ic2Plus.class.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }
}
