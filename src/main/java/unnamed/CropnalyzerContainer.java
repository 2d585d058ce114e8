/*
 * Lays out the container for the hand-held cropnalyzer: three slots backed by
 * CropnalyzerInventory, with the player's inventory slots added below.
 */
package unnamed;

import ic2.core.item.ContainerHandHeldInventory;
import ic2.core.ref.ItemName;
import ic2.core.slot.SlotCustom;
import ic2.core.slot.SlotDischarge;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Обычный контейнер для использования от Advanced Cropnalyzer
 */
public class CropnalyzerContainer extends ContainerHandHeldInventory<CropnalyzerInventory> {

    public CropnalyzerContainer(EntityPlayer player, CropnalyzerInventory cropnalyzer) {
        super(cropnalyzer);
        // Slot 0 accepts only crop seed bags, slot 1 passes null for its item argument, and slot 2
        // is a SlotDischarge; indexes 0 to 2 address CropnalyzerInventory's own slots.
        this.func_75146_a(new SlotCustom(cropnalyzer, ItemName.crop_seed_bag.getInstance(), 0, 8, 7));
        this.func_75146_a(new SlotCustom(cropnalyzer, null, 1, 41, 7));
        this.func_75146_a(new SlotDischarge(cropnalyzer, 2, 152, 7));
        this.addPlayerInventorySlots(player, 223);
    }
}
