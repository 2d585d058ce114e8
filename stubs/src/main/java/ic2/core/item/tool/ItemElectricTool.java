// Stand-in for IC2's ic2.core.item.tool.ItemElectricTool: an electric tool.
package ic2.core.item.tool;

import ic2.core.item.BaseElectricItem;
import ic2.core.ref.ItemName;

public class ItemElectricTool extends BaseElectricItem {
	protected final int operationEnergyCost;

	public ItemElectricTool(ItemName name, int operationEnergyCost) {
		super(name, 0, 0, 1);
		this.operationEnergyCost = operationEnergyCost;
	}
}
