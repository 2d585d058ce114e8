/*
 * Client-side proxy that adds rendering on top of the common hooks. During pre-init it binds
 * special renderers for two tile entity classes. When models are registered it points two machine
 * variants at one shared inventory model and gives their item a custom stack renderer. During item
 * registration it asks each mod item to register its models. The class is used both as a proxy
 * instance, called through the common hooks, and as a static subscriber on the client event bus
 * for registerModels.
 */
package dev.jalrevio.ic2plus;

import ic2.core.block.BlockTileEntity;
import ic2.core.block.TeBlockRegistry;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import unnamed.ModItems;
import unnamed.WirelessReceiverRenderer;
import unnamed.BeehiveRenderer;
import unnamed.GeoBlockItemRenderer;
import unnamed.ClusterReplicatorTileEntity;
import unnamed.BeehiveTileEntity;
import unnamed.MachineBlock;

@Mod.EventBusSubscriber(modid = Ic2Plus.MOD_ID, value = Side.CLIENT)
public class ClientProxy extends CommonProxy {
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The parent hook runs first. It is empty in the common proxy, but calling it keeps any
		// shared setup ahead of renderer binding.
		super.preInit(event);

		ClientRegistry.bindTileEntitySpecialRenderer(ClusterReplicatorTileEntity.class, new WirelessReceiverRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(BeehiveTileEntity.class, new BeehiveRenderer());
	}

	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event) {
		// Returns early when the machine block was never added to the IC2 registry, so neither the
		// model locations nor the stack renderer are set.
		BlockTileEntity block = TeBlockRegistry.get(MachineBlock.IDENTIFIER);
		if (block == null) {
			return;
		}

		Item item = Item.func_150898_a(block);
		// Both variants use this one location, keyed by each variant's id as the metadata. The
		// stack renderer set below is attached to the whole item, not to a single variant.
		ModelResourceLocation location = new ModelResourceLocation(Ic2Plus.MOD_ID + ":geckolib_builtin", "inventory");
		ModelLoader.setCustomModelResourceLocation(item, MachineBlock.cluster_replicator.getId(), location);
		ModelLoader.setCustomModelResourceLocation(item, MachineBlock.smart_beehive.getId(), location);

		item.setTileEntityItemStackRenderer(new GeoBlockItemRenderer());
	}

	/**
	 * Called from the item registration handler right after ModItems.init in the same event, so it
	 * runs after the items are created.
	 */
	@Override
	public void registerContent() {
		ModItems.advancedTreetap.registerModels();
		ModItems.upgradeModule.registerModels();
		ModItems.emptyScrapBox.registerModel();
        ModItems.advancedCropnalyzer.registerModels();
		ModItems.rfcoreE2.registerModel();
		ModItems.rfcoreE3.registerModel();
		ModItems.resources.registerModels();
		ModItems.craftingMaterial.registerModels();
		ModItems.reactorSchematic.registerModels();
		ModItems.rfcoreE1.registerModel();
	}
}
