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

import unnamed.BOreALIsSUIC2plUs;
import unnamed.BoreAliSsUIc2pLUS;
import unnamed.BorealIssUIC2Plus;
import unnamed.bOREaLISSuiC2Plus;
import unnamed.boREALissUIc2PlUs;
import unnamed.boReALisSUIc2PlUS;
import unnamed.borEAliSsuIC2pLus;

@Mod.EventBusSubscriber(modid = Ic2Plus.MOD_ID, value = Side.CLIENT)
public class ClientProxy extends CommonProxy {
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		super.preInit(event);

		ClientRegistry.bindTileEntitySpecialRenderer(boREALissUIc2PlUs.class, new BoreAliSsUIc2pLUS());
		ClientRegistry.bindTileEntitySpecialRenderer(boReALisSUIc2PlUS.class, new BorealIssUIC2Plus());
	}

	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event) {
		BlockTileEntity block = TeBlockRegistry.get(borEAliSsuIC2pLus.IDENTIFIER);
		if (block == null) {
			return;
		}

		Item item = Item.func_150898_a(block);
		ModelResourceLocation location = new ModelResourceLocation(Ic2Plus.MOD_ID + ":geckolib_builtin", "inventory");
		ModelLoader.setCustomModelResourceLocation(item, borEAliSsuIC2pLus.cluster_replicator.getId(), location);
		ModelLoader.setCustomModelResourceLocation(item, borEAliSsuIC2pLus.smart_beehive.getId(), location);

		item.setTileEntityItemStackRenderer(new bOREaLISSuiC2Plus());
	}

	@Override
	public void registerContent() {
		BOreALIsSUIC2plUs.BOrEalIsSuIC2PLus.BOReaLISSUIc2pLUS();
		BOreALIsSUIC2plUs.BOReaLISSUIc2pLUS.BOReaLISSUIc2pLUS();
		BOreALIsSUIC2plUs.BOreAlIsSuic2pLus.BOReaLISSUIc2pLUS();
        BOreALIsSUIC2plUs.borealIsSuIC2plUs.BOReaLISSUIc2pLUS();
		BOreALIsSUIC2plUs.boreaLiSSUIC2plUS.BOReaLISSUIc2pLUS();
		BOreALIsSUIC2plUs.boreALIssUiC2pLuS.BOReaLISSUIc2pLUS();
		BOreALIsSUIC2plUs.bOreaLISSUIc2pLuS.BOReaLISSUIc2pLUS();
		BOreALIsSUIC2plUs.BOrealiSsUIC2PLus.BOReaLISSUIc2pLUS();
		BOreALIsSUIC2plUs.boReALiSsuic2Plus.BOReaLISSUIc2pLUS();
		BOreALIsSUIC2plUs.BOREalissUIc2pLUs.BOReaLISSUIc2pLUS();
	}
}
