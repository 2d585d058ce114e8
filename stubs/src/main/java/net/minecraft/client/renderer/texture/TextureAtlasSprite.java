// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.texture.TextureAtlasSprite: only the type.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
