/*
 * Holds every upgrade-module variant listed in ModuleType as one IC2 multi-item. Four
 * UpgradableProperty constants are added when the class loads, and isSuitableFor matches each
 * module type to the properties a machine declares. Behaviour then follows the stack's type: its
 * stack limit, an energy supply from WirelessNetwork on each upgrade tick for a bound receiver,
 * and tooltip lines that show a description only when a translation exists.
 */
package unnamed;

import ic2.api.upgrade.IUpgradableBlock;
import ic2.api.upgrade.IUpgradeItem;
import ic2.api.upgrade.UpgradableProperty;
import ic2.core.block.TileEntityBlock;
import ic2.core.init.Localization;
import ic2.core.item.ItemMulti;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Универсальный класс предмета для всех модулей апгрейдов.
 */
public class UpgradeModuleItem extends ItemMulti<ModuleType> implements IUpgradeItem {

    // --- Кастомные свойства для машин ---

    public static final UpgradableProperty WIRELESS_TRANSMISSION =
            EnumHelper.addEnum(UpgradableProperty.class, "WIRELESS_TRANSMISSION", new Class[0], new Object[0]);

    /**
     * EnumHelper adds each of these four constants to IC2's UpgradableProperty enum at runtime,
     * once, when this class initialises.
     */
    public static final UpgradableProperty SCRAPONATOR =
            EnumHelper.addEnum(UpgradableProperty.class, "Scraponator", new Class[0], new Object[0]);

    public static final UpgradableProperty UU_DISCOUNT =
            EnumHelper.addEnum(UpgradableProperty.class, "UU_DISCOUNT", new Class[0], new Object[0]);

    public static final UpgradableProperty BEEHIVE =
            EnumHelper.addEnum(UpgradableProperty.class, "BEEHIVE", new Class[0], new Object[0]);

    protected UpgradeModuleItem() {
        super(null, ModuleType.class);
        this.func_77637_a(dev.jalrevio.ic2plus.Ic2Plus.creativeTab);
    }

    /**
     * Регистрация моделей предметов.
     */
    public void registerModels() {
        for (ModuleType type : this.typeProperty.getAllowedValues()) {
            ModelLoader.setCustomModelResourceLocation(this, type.getId(),
                    new ModelResourceLocation(String.format("%s:%s#normal", "ic2plus", type.getModelName())));
        }
    }

    /**
     * Проверяет, подходит ли данный модуль для прокачки переданной машины.
     */
    @Override
    public boolean isSuitableFor(ItemStack stack, Set<UpgradableProperty> upgradableProperties) {
        ModuleType type = getType(stack);
        // Metadata with no matching type fits no machine.
        if (type == null) return false;
        // A bound receiver fits any machine that does not declare WIRELESS_TRANSMISSION, while the
        // range module fits only machines that do; replicator_auto_output is gated on UU_DISCOUNT,
        // like the discount modules. For example, a machine declaring only BEEHIVE accepts
        // beehive_speed_t1 and a bound receiver but not a range module. Types missing from the
        // switch fall through to false.
        switch (type) {
            case wireless_energy_receiver_bound:
                return !upgradableProperties.contains(WIRELESS_TRANSMISSION);
            case wireless_transmission_range:
                return upgradableProperties.contains(WIRELESS_TRANSMISSION);
            case scraponator:
                return upgradableProperties.contains(SCRAPONATOR);
            case uu_discount_t1:
            case uu_discount_t2:
                return upgradableProperties.contains(UU_DISCOUNT);
            case beehive_speed_t1:
            case beehive_speed_t2:
            case beehive_mana_eff:
            case beehive_luck_crystal:
            case beehive_eu_eff:
            case beehive_liquid_bypass:
            case beehive_auto_output:
                return upgradableProperties.contains(BEEHIVE);
            case replicator_auto_output:
                return upgradableProperties.contains(UU_DISCOUNT);
        }
        return false;
    }

    /**
     * A bound receiver in a machine's upgrade slot draws EU from its charger each tick.
     */
    @Override
    public boolean onTick(ItemStack stack, IUpgradableBlock parent) {
        // Only the bound receiver does work here, and it casts the parent to TileEntityBlock for
        // WirelessNetwork.supply; false is returned for every stack.
        if (isModuleType(stack, ModuleType.wireless_energy_receiver_bound)) {
            WirelessNetwork.supply(stack, (TileEntityBlock) parent);
        }
        return false;
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        ModuleType type = getType(stack);
        // Unknown metadata keeps the inherited limit, and each known type supplies its own
        // maxStackSize.
        if (type == null) return super.getItemStackLimit(stack);
        return type.maxStackSize;
    }
    /**
     * Вспомогательный метод, чтобы не проверять и то и другое по отдельности
     */
    public boolean isModuleType(ItemStack stack, ModuleType type) {
        // Stacks of any other item return false before any type lookup; the type is then read
        // through ModItems.upgradeModule.
        if (stack.func_77973_b() != this) return false; // Сравниваем с this
        return ModItems.upgradeModule.getType(stack) == type;
    }

    @Override
    public String func_77658_a() {
        // Заменяет "ic2." на "ic2plus."
        return "ic2plus." + super.func_77658_a().substring(4);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // A bound receiver shows its network id twice: once inside the translated description and
        // once as a bare line.
        if (isModuleType(stack, ModuleType.wireless_energy_receiver_bound)) {
            tooltip.add(Localization.translate("ic2plus.upgrade_module.wireless_energy_receiver_bound.description",
                    NetworkIdUtil.getNetworkId(stack.func_77978_p())));
            tooltip.add(String.valueOf(NetworkIdUtil.getNetworkId(stack.func_77978_p())));
        }

        ModuleType type = getType(stack);
        // Other types look up ic2plus.upgrade_module.<name>.description and add it only when the
        // translation differs from the key, which is how a missing translation is detected. A type
        // named scraponator, for example, uses ic2plus.upgrade_module.scraponator.description.
        if (type != null && type != ModuleType.wireless_energy_receiver_bound) {
            String key = "ic2plus.upgrade_module." + type.getName() + ".description";
            String translated = Localization.translate(key);

            if (!translated.equals(key)) {
                tooltip.add(translated);
            }
        }

        // Calls super(IC2)
        super.func_77624_a(stack, world, tooltip, flag);
    }
}
