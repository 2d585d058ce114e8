// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.texture.TextureMap: hands out blank sprites.
package net.minecraft.client.renderer.texture;

public class TextureMap {
    public TextureAtlasSprite func_110572_b(String name) { return new TextureAtlasSprite(); }
}
