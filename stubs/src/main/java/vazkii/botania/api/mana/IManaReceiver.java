// Stand-in for Botania's vazkii.botania.api.mana.IManaReceiver: a block that takes mana.
package vazkii.botania.api.mana;

public interface IManaReceiver {
    boolean isFull();

    void recieveMana(int mana);

    boolean canRecieveManaFromBursts();

    int getCurrentMana();
}
