/*
 * Points GeckoLib at the geometry, texture and animation files for WillieEntity, all under the
 * williemod namespace; every method ignores its entity argument, so each Willie uses the same
 * three assets.
 */
package com.mirivik.williemod.client;

import com.mirivik.williemod.WillieEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WillieModel extends GeoModel<WillieEntity> {

    @Override
    public ResourceLocation getModelResource(WillieEntity entity) {
        return new ResourceLocation("williemod", "geo/willie.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(WillieEntity entity) {
        return new ResourceLocation("williemod", "textures/entity/willie.png");
    }

    @Override
    public ResourceLocation getAnimationResource(WillieEntity entity) {
        return new ResourceLocation("williemod", "animations/willie.animation.json");
    }
}
