package unnamed;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SideOnly(Side.CLIENT)
public class BeehiveGeoModel extends AnimatedGeoModel<boReALisSUIc2PlUS> {
    public ResourceLocation getModelResource(boReALisSUIc2PlUS object) {
        return new ResourceLocation("ic2plus", "geo/beehive.geo.json");
    }

    public ResourceLocation getTextureResource(boReALisSUIc2PlUS object) {
        return new ResourceLocation("ic2plus", "textures/geo/beehive.png");
    }

    public ResourceLocation getAnimationResource(boReALisSUIc2PlUS animatable) {
        return new ResourceLocation("ic2plus", "animations/beehive.animation.json");
    }

    public ResourceLocation getAnimationFileLocation(boReALisSUIc2PlUS animatable) {
        return this.getAnimationResource(animatable);
    }

    public ResourceLocation getTextureLocation(boReALisSUIc2PlUS instance) {
        return this.getTextureResource(instance);
    }

    public ResourceLocation getModelLocation(boReALisSUIc2PlUS instance) {
        return this.getModelResource(instance);
    }
}
