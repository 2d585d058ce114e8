/*
 * Main mod class that drives loading. At construction it subscribes itself to the Forge event bus
 * and adds extra cable types. When IC2 fires its final tile-entity-block event, it registers each
 * allowed machine, the place handlers and the multiblock proxy tile entity. The pre-init, init and
 * post-init handlers do shared setup and then forward to the side-specific proxy chosen by
 * SidedProxy. The nested handler creates items and the proxy block on the registry events.
 */
package dev.jalrevio.ic2plus;

import ic2.api.event.TeBlockFinalCallEvent;
import ic2.core.block.TeBlockRegistry;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Logger;

import software.bernie.geckolib3.GeckoLib;

import unnamed.ReactorPlacementHooks;
import unnamed.ModItems;
import unnamed.SmartBeehiveSetup;
import unnamed.MultiblockProxyBlock;
import unnamed.ClusterReplicatorSetup;
import unnamed.ProxyTileEntity;
import unnamed.ModuleType;
import unnamed.MachineBlock;
import unnamed.ScrapinatorMode;

@Mod(modid = Ic2Plus.MOD_ID, name = Ic2Plus.MOD_NAME, version = Ic2Plus.VERSION, dependencies = "required-after:ic2;after:forestry;after:botania")
public class Ic2Plus {

    /**
     * Read once, when the class loads, from the launch blackboard; it gates the fallback fluid
     * registration in preInit.
     */
    public static final boolean deobfuscated = (boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment");

    public static final String MOD_ID = "ic2plus";
    public static final String MOD_NAME = "\u00a76Borealis\u00a79 | \u00a7bIC2 Plus";
    public static final String VERSION = "1.0-SNAPSHOT";

    public static Logger logger;

    @Mod.Instance(Ic2Plus.MOD_ID)
    public static Ic2Plus instance;

    @SidedProxy(clientSide = "dev.jalrevio.ic2plus.ClientProxy", serverSide = "dev.jalrevio.ic2plus.ServerProxy")
    public static CommonProxy proxy;

    /**
     * The tab's icon is a stack of the bound wireless energy receiver upgrade module.
     */
    public static final CreativeTabs creativeTab = new CreativeTabs(MOD_ID) {
        @Override
        public @Nonnull ItemStack func_78016_d() {
            return ModItems.upgradeModule.getItemStack(ModuleType.wireless_energy_receiver_bound);
        }
    };

    @Mod.EventHandler
    public void construct(FMLConstructionEvent event) {
        // Registering the instance here is what lets onTeBlockFinalCall receive IC2's event. Cable
        // types are added at construction, ahead of every later loading stage.
        MinecraftForge.EVENT_BUS.register(this);
        MeglassCables.addCableTypes();
    }

    @SubscribeEvent
    public void onTeBlockFinalCall(TeBlockFinalCallEvent event) {
        for (MachineBlock t : MachineBlock.values()) {
            // A machine with no integration is always registered, and one tied to an integration
            // only when that mod is loaded, e.g. a BOTANIA-bound machine is skipped without
            // Botania. Tile entity ids take the form ic2plus:<name>.
            if (t.integration == null || t.integration.isActive()) {
                GameRegistry.registerTileEntity(t.handlerClass, new ResourceLocation(Ic2Plus.MOD_ID, t.getName()));
                TeBlockRegistry.add(t);
            }
        }

        TeBlockRegistry.addCreativeRegisterer(MachineBlock.ic2ex_invalid);

        ReactorPlacementHooks.installPlaceHandlers();
        ClusterReplicatorSetup.registerPlaceHandler();
        SmartBeehiveSetup.registerPlaceHandler();
        GameRegistry.registerTileEntity(ProxyTileEntity.class, new ResourceLocation(Ic2Plus.MOD_ID, "multiblock_proxy"));
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();

        if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            GeckoLib.initialize();
        }

        if (Ic2Plus.deobfuscated && !FluidRegistry.isFluidRegistered("cursed_nectar")) {
            Fluid fluid = new Fluid("cursed_nectar", new ResourceLocation("thermalexpansion", "fluids/cursed_nectar"), new ResourceLocation("thermalexpansion", "fluids/cursed_nectar")).setLuminosity(10).setDensity(8000).setViscosity(6000).setTemperature(293).setRarity(EnumRarity.EPIC);
            FluidRegistry.registerFluid(fluid);
            FluidRegistry.addBucketForFluid(fluid);
        }

        // Forwarded last, so on the client the renderers are bound after GeckoLib is initialized.
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Dummies are set up before the proxy's init, and each scrapinator mode then caches its
        // stack.
        MachineBlock.initDummies();
        proxy.init(event);
        for (ScrapinatorMode t : ScrapinatorMode.values()) {
            t.cacheStack();
        }
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
        // The scrap table is loaded only after the proxy's post-init has run.
        unnamed.Scrapinator.loadScrapTable();
    }

    @Mod.EventBusSubscriber
    public static class RegistrationHandler {
        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> event) {
            // Items are created before the proxy registers their content.
            ModItems.init();
            Ic2Plus.proxy.registerContent();
        }

        @SubscribeEvent
        public static void registerBlocks(RegistryEvent.Register<Block> event) {
            // The shared block instance is created only here, so MultiblockProxyBlock.INSTANCE
            // stays unset until the block registry event fires.
            MultiblockProxyBlock.INSTANCE = new MultiblockProxyBlock();
            event.getRegistry().register(MultiblockProxyBlock.INSTANCE);
        }
    }

    public static class ForestryCompat {
        /**
         * Evaluated when this nested class is first used, not when Ic2Plus loads.
         */
        public static final boolean forestryLoaded = Loader.isModLoaded("forestry");
    }
}
