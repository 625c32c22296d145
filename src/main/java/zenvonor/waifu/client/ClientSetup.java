/*
 * Listens on the mod event bus on the client only, registering the waifu model's layer definition
 * and binding the waifu entity type to its renderer.
 */
package zenvonor.waifu.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import zenvonor.waifu.RpWaifu;

/** Registers the waifu layer definition and entity renderer, client-side. */
@EventBusSubscriber(modid = RpWaifu.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class ClientSetup {

    /**
     * Shared key for the model layer; WaifuRenderer bakes the layer under this same location, so
     * both must use this constant.
     */
    public static final ModelLayerLocation WAIFU_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(RpWaifu.MODID, "waifu"), "main");

    private ClientSetup() {}

    @SubscribeEvent
    public static void layers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Supplies the mesh from WaifuModel.createLayer; without it, baking WAIFU_LAYER in the
        // renderer would find no definition.
        event.registerLayerDefinition(WAIFU_LAYER, WaifuModel::createLayer);
    }

    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        // The factory constructs a WaifuRenderer from each renderer context for this entity type.
        event.registerEntityRenderer(RpWaifu.WAIFU.get(), WaifuRenderer::new);
    }
}
