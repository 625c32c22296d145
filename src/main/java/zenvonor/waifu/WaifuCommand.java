/*
 * Builds the operator-only /waifu command tree and the helpers behind it: listing known looks,
 * giving spawner stacks, placing an NPC at the caller's position and editing the NPC nearest the
 * caller. Every edit subcommand goes through nearest(), which searches a cube of REACH around the
 * source position and returns null when empty, so each reports failure instead of acting. Skin
 * arguments are checked with Waifus.exists before use, and place() is shared with the spawner item
 * so both paths set position, facing, look and name the same way. Success messages pass true so
 * they are also echoed to other operators.
 */
package zenvonor.waifu;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * /waifu — управление декором для админов (уровень прав 2).
 */
@EventBusSubscriber(modid = RpWaifu.MODID)
public final class WaifuCommand {

    /** Радиус поиска ближайшей сущности для команд. */
    private static final double REACH = 8.0;

    /**
     * Tab completion offers every key from Waifus.keys(); the argument still accepts any word, so
     * execution must validate it.
     */
    private static final SuggestionProvider<CommandSourceStack> SKINS =
            (ctx, builder) -> SharedSuggestionProvider.suggest(Waifus.keys(), builder);

    private WaifuCommand() {}

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        // requires(2) hides the whole tree from non-operators, so individual subcommands need no
        // further permission check.
        event.getDispatcher().register(
                literal("waifu").requires(src -> src.hasPermission(2))

                        .then(literal("list")
                                .executes(ctx -> list(ctx.getSource(), 1))
                                .then(argument("page", IntegerArgumentType.integer(1))
                                        .executes(ctx -> list(ctx.getSource(),
                                                IntegerArgumentType.getInteger(ctx, "page")))))

                        .then(literal("give")
                                .then(argument("skin", StringArgumentType.word()).suggests(SKINS)
                                        .executes(ctx -> give(ctx.getSource(),
                                                ctx.getSource().getPlayerOrException(),
                                                StringArgumentType.getString(ctx, "skin"), 1))
                                        .then(argument("count", IntegerArgumentType.integer(1, 64))
                                                .executes(ctx -> give(ctx.getSource(),
                                                        ctx.getSource().getPlayerOrException(),
                                                        StringArgumentType.getString(ctx, "skin"),
                                                        IntegerArgumentType.getInteger(ctx, "count")))
                                                .then(argument("player", EntityArgument.player())
                                                        .executes(ctx -> give(ctx.getSource(),
                                                                EntityArgument.getPlayer(ctx, "player"),
                                                                StringArgumentType.getString(ctx, "skin"),
                                                                IntegerArgumentType.getInteger(ctx, "count")))))))

                        .then(literal("spawn")
                                .then(argument("skin", StringArgumentType.word()).suggests(SKINS)
                                        .executes(ctx -> spawn(ctx.getSource(),
                                                StringArgumentType.getString(ctx, "skin")))))

                        .then(literal("skin")
                                .then(argument("skin", StringArgumentType.word()).suggests(SKINS)
                                        .executes(ctx -> reskin(ctx.getSource(),
                                                StringArgumentType.getString(ctx, "skin")))))

                        .then(literal("name")
                                .then(argument("text", StringArgumentType.greedyString())
                                        .executes(ctx -> rename(ctx.getSource(),
                                                StringArgumentType.getString(ctx, "text")))))

                        .then(literal("dance").executes(ctx -> dance(ctx.getSource())))
                        .then(literal("wander").executes(ctx -> wander(ctx.getSource())))
                        .then(literal("remove").executes(ctx -> remove(ctx.getSource())))
        );
    }

    private static int list(CommandSourceStack source, int page) {
        List<Waifus.Waifu> all = Waifus.all();
        int perPage = 20;
        // Ceiling division: with 45 looks and 20 per page, pages = (45 + 19) / 20 = 3.
        int pages = (all.size() + perPage - 1) / perPage;
        // A page past the end is clamped to the last one, so "/waifu list 5" with 3 pages shows
        // page 3.
        int current = Math.min(page, pages);

        source.sendSuccess(() -> Component.literal(
                "Артистки, страница " + current + " из " + pages + " (всего " + all.size() + "):"), false);
        // Indices for page 3 of 45 looks run from 40 up to min(60, 45), that is 40 through 44.
        for (int i = (current - 1) * perPage; i < Math.min(current * perPage, all.size()); i++) {
            Waifus.Waifu waifu = all.get(i);
            source.sendSuccess(() -> Component.literal("  " + waifu.key() + " — " + waifu.name()), false);
        }
        return current;
    }

    /**
     * Returns count as the command result, or 0 when the skin is unknown.
     */
    private static int give(CommandSourceStack source, ServerPlayer target, String skin, int count) {
        if (!Waifus.exists(skin)) {
            source.sendFailure(unknown(skin));
            return 0;
        }
        ItemStack stack = WaifuSpawnerItem.of(skin);
        // Count comes from the 1..64 argument or defaults to 1; the stack is built first so the
        // component carries the skin.
        stack.setCount(count);
        // Inventory.add moves what fits into the inventory and leaves the rest in the stack, which
        // is then dropped at the player's feet.
        if (!target.getInventory().add(stack)) {
            target.drop(stack, false);
        }
        // The message reports the requested count even when part of it was dropped rather than
        // stored.
        source.sendSuccess(() -> Component.literal(
                "Выдано: " + Waifus.nameOf(skin) + " x" + count + " → " + target.getGameProfile().getName()), true);
        return count;
    }

    private static int spawn(CommandSourceStack source, String skin) {
        if (!Waifus.exists(skin)) {
            source.sendFailure(unknown(skin));
            return 0;
        }
        // Adding 180° makes the NPC face the caller; a console or command block has no entity and
        // gets yaw 0.
        float yaw = source.getEntity() == null ? 0f : source.getEntity().getYRot() + 180f;
        // The position is the source's own, so a player spawns the NPC exactly where they stand.
        if (!place(source.getLevel(), source.getPosition(), yaw, skin)) return 0;

        source.sendSuccess(() -> Component.literal("Поставлена: " + Waifus.nameOf(skin)), true);
        return 1;
    }

    /** Ставит артистку: для /waifu spawn и спаунера. */
    static boolean place(Level level, Vec3 pos, float yaw, String skin) {
        // create() can return null, which place reports as false so spawn returns 0 without a
        // success message.
        WaifuEntity waifu = RpWaifu.WAIFU.get().create(level);
        if (waifu == null) return false;

        // moveTo sets position and body rotation together; head and body yaw are set as well so
        // the first frame is not turning toward the stored yaw.
        waifu.moveTo(pos.x, pos.y, pos.z, yaw, 0f);
        waifu.setYHeadRot(yaw);
        waifu.setYBodyRot(yaw);
        // Look is set before the name so the entity is complete before addFreshEntity puts it in
        // the world.
        waifu.setVariant(skin);
        waifu.setCustomName(Component.literal(Waifus.nameOf(skin)));

        level.addFreshEntity(waifu);
        return true;
    }

    private static int reskin(CommandSourceStack source, String skin) {
        if (!Waifus.exists(skin)) {
            source.sendFailure(unknown(skin));
            return 0;
        }
        WaifuEntity waifu = nearest(source);
        if (waifu == null) {
            source.sendFailure(nobody());
            return 0;
        }
        waifu.setVariant(skin);
        // Reskinning overwrites any name given earlier with /waifu name.
        waifu.setCustomName(Component.literal(Waifus.nameOf(skin)));
        source.sendSuccess(() -> Component.literal("Теперь это " + Waifus.nameOf(skin)), true);
        return 1;
    }

    private static int rename(CommandSourceStack source, String text) {
        WaifuEntity waifu = nearest(source);
        if (waifu == null) {
            source.sendFailure(nobody());
            return 0;
        }
        // Text comes from a greedy argument, so spaces and everything after "name" become the
        // name.
        waifu.setCustomName(Component.literal(text));
        source.sendSuccess(() -> Component.literal("Имя: " + text), true);
        return 1;
    }

    private static int dance(CommandSourceStack source) {
        WaifuEntity waifu = nearest(source);
        if (waifu == null) {
            source.sendFailure(nobody());
            return 0;
        }
        // Toggles rather than sets, so running the command twice returns the NPC to its previous
        // state.
        waifu.setDancing(!waifu.isDancing());
        // The message reads the flag after the change, so it states the new state.
        source.sendSuccess(() -> Component.literal(waifu.isDancing() ? "Танцует" : "Стоит"), true);
        return 1;
    }

    private static int wander(CommandSourceStack source) {
        WaifuEntity waifu = nearest(source);
        if (waifu == null) {
            source.sendFailure(nobody());
            return 0;
        }
        waifu.setWandering(!waifu.isWandering());
        source.sendSuccess(() -> Component.literal(waifu.isWandering()
                ? "Ходит по залу" : "Стоит на месте"), true);
        return 1;
    }

    private static int remove(CommandSourceStack source) {
        WaifuEntity waifu = nearest(source);
        if (waifu == null) {
            source.sendFailure(nobody());
            return 0;
        }
        // The name is read from the look key, not the custom name, and captured before discard
        // removes the entity.
        String name = Waifus.nameOf(waifu.getVariant());
        waifu.discard();
        source.sendSuccess(() -> Component.literal("Убрана: " + name), true);
        return 1;
    }

    private static WaifuEntity nearest(CommandSourceStack source) {
        Vec3 pos = source.getPosition();
        // The box is a cube 16 blocks wide, so an NPC near a corner can be found up to about 13.9
        // blocks away, more than the 8 the failure message states.
        AABB box = new AABB(pos, pos).inflate(REACH);
        // Candidates are ranked by squared distance to the source position; with none in the box
        // the result is null.
        return source.getLevel().getEntitiesOfClass(WaifuEntity.class, box).stream()
                .min(Comparator.comparingDouble(entity -> entity.distanceToSqr(pos)))
                .orElse(null);
    }

    private static Component unknown(String skin) {
        return Component.literal("Нет такой внешности: " + skin + ". Список — /waifu list");
    }

    private static Component nobody() {
        return Component.literal("Рядом нет артистки (радиус " + (int) REACH + " блоков)");
    }

    /** Сколько декоративных сущностей в радиусе вокруг игрока. */
    public static int countNear(Player player, double radius) {
        // Inflating the player's own bounding box measures the radius from its edges, not from the
        // feet position.
        AABB box = player.getBoundingBox().inflate(radius);
        return player.level().getEntitiesOfClass(WaifuEntity.class, box).size();
    }
}
