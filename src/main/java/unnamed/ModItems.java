/*
 * Holds one shared instance of each item the mod adds and registers them at init under the ic2plus
 * namespace. It then passes thirteen upgrade module variants to IC2's upgrade registry. The
 * instances are built when the class first loads, so init only registers them.
 */
package unnamed;

import ic2.api.upgrade.UpgradeRegistry;
import ic2.core.init.BlocksItems;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModItems
{
    public static final UpgradeModuleItem upgradeModule = new UpgradeModuleItem();
    public static final ReactorUpgradeItem resources = new ReactorUpgradeItem();
    public static final EmptyScrapBoxItem emptyScrapBox = new EmptyScrapBoxItem();
    public static final ResinTreetap advancedTreetap = new ResinTreetap();
    public static final AdvancedCropnalyzer advancedCropnalyzer = new AdvancedCropnalyzer();
    public static final MaterialItem craftingMaterial = new MaterialItem();
    public static final ReactorSchematicItem reactorSchematic = new ReactorSchematicItem();
    /**
     * The three cores share the first argument and differ in the second and third arguments and in
     * the DepletedRfCore value they are given.
     */
    public static final ReactorUraniumItem rfcoreE1 = new ReactorUraniumItem(4, 20000, 1.25F, DepletedRfCore.depleted_rfcore_e1);
    public static final ReactorUraniumItem rfcoreE2 = new ReactorUraniumItem(4, 40000, 1.5F, DepletedRfCore.depleted_rfcore_e2);
    public static final ReactorUraniumItem rfcoreE3 = new ReactorUraniumItem(4, 60000, 2.0F, DepletedRfCore.depleted_rfcore_e3);

    /**
     * Every upgrade stack comes from the same upgradeModule item and differs only by ModuleType. A
     * type that is absent from this list is not registered as an upgrade.
     */
    public static void init()
    {
        register(upgradeModule, "upgrade_module");
        register(emptyScrapBox, "empty_scrap_box");
        register(advancedTreetap, "advanced_treetap");
        register(advancedCropnalyzer, "advanced_cropnalyzer");
        register(craftingMaterial, "crafting_material");
        register(reactorSchematic, "reactor_schematic");
        register(resources, "resources");
        // Names that contain a slash, such as rfcore/e1, become paths inside the ic2plus
        // namespace.
        register(rfcoreE1, "rfcore/e1");
        register(rfcoreE2, "rfcore/e2");
        register(rfcoreE3, "rfcore/e3");

        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.wireless_transmission_range));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.wireless_energy_receiver_bound));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.scraponator));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.uu_discount_t1));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.uu_discount_t2));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.beehive_speed_t1));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.beehive_speed_t2));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.beehive_mana_eff));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.beehive_luck_crystal));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.beehive_eu_eff));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.beehive_liquid_bypass));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.beehive_auto_output));
        UpgradeRegistry.register(upgradeModule.getItemStack(ModuleType.replicator_auto_output));
    }

    /**
     * Passes the plain name to func_77655_b, then registers the item under ic2plus:name, for
     * example ic2plus:empty_scrap_box.
     */
    public static void register(Item item, String name)
    {
        item.func_77655_b(name);
        BlocksItems.registerItem(item, new ResourceLocation("ic2plus", name));
    }
}
