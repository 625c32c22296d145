/*
 * Registers the mod's content under the "rpwaifu" namespace: the NPC entity type, a spawner item,
 * a creative tab and a string data component that records which look a spawner stack places. The
 * constructor attaches all four deferred registers to the mod event bus and binds the entity's
 * attribute set, which is what turns the static suppliers below into live registry entries. The
 * tab fills itself with one spawner per entry of Waifus.all(), and variantOf reads a stack's
 * component back, falling back to the default look.
 */
package zenvonor.waifu;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Декоративные NPC с несколькими внешностями, спаунер из Creative-вкладки, /waifu для админов.
 */
@Mod(RpWaifu.MODID)
public class RpWaifu {

    public static final String MODID = "rpwaifu";

    /**
     * Each register only collects entries here; nothing reaches the game registries until the
     * constructor passes it the mod bus.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, MODID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, MODID);
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, MODID);

    /** В каком стакке спаунера зашита внешность (см. WaifuSpawnerItem). */
    public static final Supplier<DataComponentType<String>> VARIANT = COMPONENTS.register("variant",
            () -> DataComponentType.<String>builder()
                    .persistent(Codec.STRING)
                    .networkSynchronized(ByteBufCodecs.STRING_UTF8)
                    .build());

    /**
     * Hitbox of 0.6 by 1.8 with eyes at 1.62 matches player proportions, and the tracking range of
     * 10 is measured in chunks.
     */
    public static final Supplier<EntityType<WaifuEntity>> WAIFU = ENTITIES.register("waifu",
            () -> EntityType.Builder.of(WaifuEntity::new, MobCategory.MISC)
                    .sized(0.6f, 1.8f).eyeHeight(1.62f).clientTrackingRange(10)
                    .build("waifu"));

    /**
     * A spawner stacks to 16 when built normally; the look it places comes from the VARIANT
     * component, not from separate items.
     */
    public static final Supplier<Item> SPAWNER = ITEMS.register("waifu_spawner",
            () -> new WaifuSpawnerItem(new Item.Properties().stacksTo(16)));

    /**
     * The icon lambda runs lazily, so Waifus may be consulted only once the tab is first drawn
     * rather than during registration.
     */
    public static final Supplier<CreativeModeTab> TAB = TABS.register("waifus", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.rpwaifu.waifus"))
            .icon(() -> WaifuSpawnerItem.of(Waifus.defaultKey()))
            .displayItems((params, output) -> {
                // One stack per known look, in the order Waifus.all() returns them, so the tab
                // mirrors the /waifu list order.
                for (Waifus.Waifu waifu : Waifus.all()) {
                    output.accept(WaifuSpawnerItem.of(waifu.key()));
                }
            })
            .build());

    public RpWaifu(IEventBus modBus) {
        // The order among these four calls does not matter, but all must run during mod
        // construction, before the registry events fire.
        ENTITIES.register(modBus);
        ITEMS.register(modBus);
        TABS.register(modBus);
        COMPONENTS.register(modBus);
        // A living entity type needs its attribute set registered before any instance is created,
        // otherwise spawning it fails.
        modBus.addListener(EntityAttributeCreationEvent.class,
                event -> event.put(WAIFU.get(), WaifuEntity.createAttributes().build()));
    }

    /** Внешность из стакка, с откатом, если ключ неизвестен. */
    public static String variantOf(ItemStack stack) {
        // The component is absent on a plain stack, so key may be null here and is passed to
        // Waifus.exists unchanged.
        String key = stack.get(VARIANT.get());
        return Waifus.exists(key) ? key : Waifus.defaultKey();
    }
}
