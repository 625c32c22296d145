/*
 * Draws a waifu entity with WaifuModel baked from the shared layer, picking a texture path built
 * from the entity's variant string and cached per variant.
 */
package zenvonor.waifu.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import zenvonor.waifu.RpWaifu;
import zenvonor.waifu.WaifuEntity;

/** Renders a waifu with the texture for its variant. */
@OnlyIn(Dist.CLIENT)
public class WaifuRenderer extends MobRenderer<WaifuEntity, WaifuModel<WaifuEntity>> {

    /**
     * Static, so the cache is shared by every renderer instance, and entries are never removed.
     */
    private static final Map<String, ResourceLocation> TEXTURES = new HashMap<>();

    public WaifuRenderer(EntityRendererProvider.Context ctx) {
        // 0.4 is the shadow radius.
        super(ctx, new WaifuModel<>(ctx.bakeLayer(ClientSetup.WAIFU_LAYER)), 0.4F);
    }

    @Override
    public ResourceLocation getTextureLocation(WaifuEntity entity) {
        // The variant is used as given, not lowercased; for variant "rem" the path is
        // textures/entity/waifu/rem.png in the mod's namespace, built once and then reused.
        return TEXTURES.computeIfAbsent(entity.getVariant(),
                key -> ResourceLocation.fromNamespaceAndPath(RpWaifu.MODID, "textures/entity/waifu/" + key + ".png"));
    }

}
