// Stand-in for Minecraft's MobRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends PlayerModel<T>> {
    private final M model;

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }

    public M getModel() { return model; }

    public abstract ResourceLocation getTextureLocation(T entity);

    public ResourceLocation render(T entity, float partialTick) {
        // Limb swing and head pitch are fixed at zero, unlike Minecraft.
        model.setupAnim(entity, 0f, 0f, entity.tickCount + partialTick, entity.yHeadRot - entity.yBodyRot, 0f);
        return getTextureLocation(entity);
    }
}
