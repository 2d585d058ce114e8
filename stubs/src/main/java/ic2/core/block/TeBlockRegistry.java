// Stand-in for IC2's ic2.core.block.TeBlockRegistry: TE blocks by identifier; the first add builds the block.
package ic2.core.block;

import ic2.core.ref.TeBlock;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public final class TeBlockRegistry {
	private static final Map<ResourceLocation, BlockTileEntity> blocks = new LinkedHashMap<>();
	private static final Map<Class<?>, ITeBlock> byClass = new HashMap<>();

	static {
		for (TeBlock teBlock : TeBlock.values()) {
			add(teBlock);
		}
	}

	public static void add(ITeBlock teBlock) {
		blocks.computeIfAbsent(teBlock.getIdentifier(), BlockTileEntity::new).teBlocks.add(teBlock);
		byClass.put(teBlock.getTeClass(), teBlock);
	}

	public static <E extends ITeBlock & ITeBlock.ITeBlockCreativeRegisterer> void addCreativeRegisterer(E registerer) {
		get(registerer.getIdentifier()).creativeRegisterer = registerer;
	}

	public static BlockTileEntity get(ResourceLocation identifier) {
		return blocks.get(identifier);
	}

	static ITeBlock get(Class<?> teClass) {
		return byClass.get(teClass);
	}
}
