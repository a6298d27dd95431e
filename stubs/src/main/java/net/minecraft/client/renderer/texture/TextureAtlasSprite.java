// Stand-in for Minecraft 1.20.1, which no registry here serves.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** Names the texture; no atlas is stitched. */
public record TextureAtlasSprite(ResourceLocation name) {
}
