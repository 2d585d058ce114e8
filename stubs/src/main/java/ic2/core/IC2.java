// Stand-in for IC2's ic2.core.IC2: IC2's services.
package ic2.core;

import ic2.core.audio.AudioSource;
import ic2.core.audio.PositionSpec;
import ic2.core.network.NetworkManager;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class IC2 {
	public static final Random random = new Random();
	public static final NetworkManager network = new NetworkManager();
	public static final Platform platform = new Platform();
	public static final AudioManager audioManager = new AudioManager();

	// One process: the server world always simulates; a client side also renders.
	public static class Platform {
		public boolean isSimulating() {
			return true;
		}

		public boolean isRendering() {
			return FMLCommonHandler.instance().getEffectiveSide().isClient();
		}

		// Opens the container for the player and, on a client, its screen.
		public void launchGui(EntityPlayer player, IHasGui inventory) {
			player.field_71070_bA = inventory.getGuiContainer(player);
			if (isRendering()) {
				Minecraft.func_71410_x().func_147108_a(inventory.getGui(player, false));
			}
		}
	}

	// Sound is silent: no source is ever made.
	public static class AudioManager {
		public AudioSource createSource(Object obj, PositionSpec position, String file, boolean loop, boolean priorized, float volume) {
			return null;
		}

		public void playOnce(Object obj, PositionSpec position, String file, boolean priorized, float volume) {
		}

		public void removeSources(Object obj) {
		}

		public float getDefaultVolume() {
			return 1;
		}
	}
}
