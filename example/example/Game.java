// The example: it does the game's part, loads rpwaifu as NeoForge does, and lets Admin play it.
package example;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import zenvonor.waifu.RpWaifu;
import zenvonor.waifu.WaifuCommand;
import zenvonor.waifu.WaifuEntity;

/**
 * Every verb in run acts as Admin (permission 2, at x 0) except "inv Guest", which reads Guest
 * (permission 0, at x 1).
 */
public final class Game {
    /**
     * Must stay above admin and guest: field initializers run in order, and join adds each player
     * to this level.
     */
    public final Level level = new Level();
    public final ServerPlayer admin = join("Admin", 2, 0);
    public final ServerPlayer guest = join("Guest", 0, 1);
    /**
     * Assigned last, once every subscriber is on the game bus.
     */
    public final Commands commands;
    private final MobRenderer<WaifuEntity, ?> renderer;

    // Loads the mod, posts the loader's and the client's events, and starts the server's commands.
    @SuppressWarnings("unchecked")
    public Game() throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        IEventBus gameBus = BusBuilder.builder().build();
        new RpWaifu(modBus);
        // Each @EventBusSubscriber class goes on the bus it names; client ones too, as this is a client.
        Path classes = Path.of(RpWaifu.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(classes.resolve("zenvonor")).filter(file -> file.toString().endsWith(".class")).toList()) {
            // E.g. zenvonor/waifu/RpWaifu.class becomes zenvonor.waifu.RpWaifu; a nested class
            // keeps its $ name.
            Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'));
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // MOD subscribers go on modBus, those naming any other bus on gameBus; unannotated
            // classes are skipped.
            if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
        }
        // RpWaifu's entries stay unbound until these posts, as
        // registersAreBoundByTheRegistryEventsOnly checks.
        for (var registry : List.of(Registries.DATA_COMPONENT_TYPE, Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB)) {
            modBus.post(new RegisterEvent(registry));
        }
        // Posted after the registry loop, so the entity type is already bound when attributes are
        // supplied for it.
        modBus.post(new EntityAttributeCreationEvent());
        // post returns its event, so the layers its listeners collected feed the Context that
        // bakes models.
        var context = new EntityRendererProvider.Context(modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
        // Needs the ENTITY_TYPE post above; with no provider for the type, create below throws.
        var provider = modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers.get(RpWaifu.WAIFU.get());
        renderer = (MobRenderer<WaifuEntity, ?>) provider.create(context);
        commands = new Commands(gameBus);
    }

    /**
     * Places the player at (x, 64, 0) with yaw and pitch 0 before adding it to the level.
     */
    private ServerPlayer join(String name, int permissionLevel, double x) {
        ServerPlayer player = new ServerPlayer(level, new GameProfile(name));
        player.permissionLevel = permissionLevel;
        player.moveTo(x, 64, 0, 0f, 0f);
        level.addFreshEntity(player);
        return player;
    }

    /**
     * Prints only non-empty results, so a silent verb such as tick prints nothing.
     */
    public static void main(String[] args) throws Exception {
        Game game = new Game();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String out = game.run(line);
            if (!out.isEmpty()) System.out.println(out);
        }
    }

    // Plays one line; gives what the verb reports, then each message that Admin was sent.
    public String run(String line) {
        List<String> out = new ArrayList<>();
        // An empty line gives one empty word, falls to default and is refused there.
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                // E.g. "tab /waifu sp" asks for "waifu sp"; a bare "tab" throws here and is
                // reported below.
                case "tab" -> out.add(String.join(" ", commands.dispatcher.getCompletionSuggestions(
                        line.substring(line.indexOf("tab") + 4).replaceFirst("^/", ""), admin.createCommandSourceStack()).join()));
                case "perm" -> admin.permissionLevel = Integer.parseInt(words[1]);
                // Any word but creative or survival gives null from the map.
                case "mode" -> admin.creative = Map.of("creative", true, "survival", false).get(words[1]);
                // Yaw is kept when the fifth word is missing; pitch is always reset to 0.
                case "tp" -> admin.moveTo(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        words.length > 4 ? Float.parseFloat(words[4]) : admin.getYRot(), 0f);
                case "inv" -> {
                    Player player = words.length > 1 && words[1].equals("Guest") ? guest : admin;
                    // Slots 0 to 35 of the main inventory, only non-empty ones, then the player's
                    // dropped stacks.
                    for (int slot = 0; slot < 36; slot++) {
                        ItemStack stack = player.getInventory().items.get(slot);
                        if (!stack.isEmpty()) out.add(slot + ": " + stack.getCount() + " x " + stack.getHoverName().getString());
                    }
                    player.dropped.forEach(stack -> out.add("dropped: " + stack.getCount() + " x " + stack.getHoverName().getString()));
                }
                case "creative" -> {
                    out.add(RpWaifu.TAB.get().getDisplayName().getString() + ", icon: " + RpWaifu.TAB.get().getIconItem().getHoverName().getString());
                    RpWaifu.TAB.get().getDisplayItems().forEach(stack -> out.add(stack.getHoverName().getString()));
                }
                case "use" -> {
                    // Clicks the top face, so for "use 0 3 63 0" the spawner places at (3, 64, 0).
                    ItemStack stack = admin.getInventory().items.get(Integer.parseInt(words[1]));
                    BlockPos pos = new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
                    out.add("" + stack.getItem().useOn(new UseOnContext(admin, stack, pos, Direction.UP)));
                }
                case "click" -> {
                    // "sneak" anywhere in the line sets sneaking, which stays until the next
                    // click.
                    admin.shiftKeyDown = line.contains("sneak");
                    // With no waifu, nearest throws and the line reports "Cannot play".
                    out.add("" + nearest().interact(admin, InteractionHand.MAIN_HAND));
                }
                case "hit" -> {
                    WaifuEntity waifu = nearest();
                    out.add((waifu.hurt(new DamageSource(admin), Float.parseFloat(words[1])) ? "hurt" : "not hurt") + ", health " + waifu.getHealth());
                }
                case "tick" -> {
                    // Zero or a negative count runs no ticks.
                    for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) level.tick();
                }
                case "reload" -> {
                    // Round-trips each waifu through NBT: the tag is printed, the old entity
                    // discarded and a fresh one loaded from the tag; waifus() gives a new list, so
                    // the added ones are not iterated.
                    for (WaifuEntity waifu : waifus()) {
                        CompoundTag tag = waifu.saveWithoutId(new CompoundTag());
                        out.add(tag.toString());
                        waifu.discard();
                        WaifuEntity loaded = RpWaifu.WAIFU.get().create(level);
                        loaded.load(tag);
                        level.addFreshEntity(loaded);
                    }
                }
                case "look" -> {
                    for (WaifuEntity waifu : waifus()) {
                        // The texture is reported found when /assets/<namespace>/<path> is on the
                        // classpath.
                        ResourceLocation texture = renderer.render(waifu, 0f);
                        PlayerModel<WaifuEntity> model = renderer.getModel();
                        out.add(String.join(", ", waifu.getCustomName().getString() + " (" + waifu.getVariant() + ") at " + waifu.position(),
                                "yaw " + waifu.getYRot(), "dancing " + waifu.isDancing(), "wandering " + waifu.isWandering(),
                                "health " + waifu.getHealth(), texture + (Game.class.getResource("/assets/" + texture.namespace() + "/"
                                + texture.path()) != null ? " found" : " missing"), "body zRot " + model.body.zRot,
                                "head yRot " + model.head.yRot, "right arm zRot " + model.rightArm.zRot));
                    }
                    out.add("countNear " + WaifuCommand.countNear(admin, 8));
                }
                default -> {
                    // Anything else must be a slash command; other text is refused with the line
                    // as message.
                    if (!line.startsWith("/")) throw new IllegalArgumentException(line);
                    commands.performPrefixedCommand(admin.createCommandSourceStack(), line);
                }
            }
        } catch (RuntimeException e) {
            out.add("Cannot play: " + e);
        }
        // Drained after each line, so every result shows only the messages that line caused.
        out.addAll(admin.messages);
        admin.messages.clear();
        return String.join("\n", out);
    }

    public List<WaifuEntity> waifus() {
        return level.entities.stream().filter(WaifuEntity.class::isInstance).map(WaifuEntity.class::cast).toList();
    }

    public WaifuEntity nearest() {
        // Squared distance to Admin; ties go to the first in entity order, and no waifu throws
        // NoSuchElementException.
        return waifus().stream().min(Comparator.comparingDouble(waifu -> waifu.distanceToSqr(admin.position()))).orElseThrow();
    }
}
