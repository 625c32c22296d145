package zenvonor.waifu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Game;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestFactory;

/** The jobs as the example plays them (plays.txt), then the rules that only a direct call reaches. */
class GameTest {
    private final Game game = new Game();

    GameTest() throws Exception {}

    /** Each play in plays.txt runs in a fresh game: "> text" must stand in the output of the line before, "!> text" must not. */
    @TestFactory
    Stream<DynamicTest> plays() throws Exception {
        String plays = new String(getClass().getResourceAsStream("/plays.txt").readAllBytes(), "UTF-8");
        return Arrays.stream(plays.split("\n\n")).map(play -> DynamicTest.dynamicTest(play.lines().findFirst().get(), () -> {
            Game game = new Game();
            String out = "";
            for (String line : play.lines().skip(1).toList()) {
                String expected = line.substring(line.indexOf("> ") + 2).replace("\\n", "\n");
                if (line.startsWith("> ")) assertTrue(out.contains(expected), expected + " in:\n" + out);
                else if (line.startsWith("!> ")) assertFalse(out.contains(expected), expected + " in:\n" + out);
                else out = game.run(line);
            }
        }));
    }

    @Test
    void anUnknownKeyGivesTheDefaultAppearance() {
        game.admin.getInventory().add(WaifuSpawnerItem.of("nobody"));
        game.run("use 0 3 63 0");
        assertEquals("albedo", game.nearest().getVariant());
        CompoundTag tag = game.nearest().saveWithoutId(new CompoundTag());
        tag.putString("Variant", "nobody");
        tag.put("Invulnerable", false);
        tag.put("PersistenceRequired", false);
        game.nearest().load(tag);
        assertEquals(List.of("albedo", true, true, false), List.of(game.nearest().getVariant(), game.nearest().isInvulnerable(),
                game.nearest().isPersistenceRequired(), game.nearest().removeWhenFarAway(1000)));
    }

    @Test
    void aSourceWithNoEntitySpawnsAtYawZero() {
        game.commands.performPrefixedCommand(new CommandSourceStack(message -> {}, new Vec3(0, 64, 0), game.level, 4, null), "/waifu spawn rem");
        assertEquals(0f, game.nearest().getYRot());
    }

    @Test
    void damageWithNoAttackerIsRefusedAndStrollingStopsWithWandering() {
        game.run("/waifu spawn rem");
        assertFalse(game.nearest().hurt(new DamageSource(null), 5));
        game.run("/waifu wander");
        game.run("tick 20");
        game.run("/waifu wander");
        String stopped = game.nearest().position().toString();
        game.run("tick 20");
        assertEquals(stopped, game.nearest().position().toString());
    }

    @Test
    void publicCallsKeepTheirRules() {
        assertEquals(List.of("asuna", "albedo", "albedo", "Lucy", "Albedo"), List.of(Waifus.get("ASUNA").key(), Waifus.get("nobody").key(),
                Waifus.get(null).key(), Waifus.nameOf("lucy_2"), Waifus.nameOf("nobody")));
        assertEquals(List.of(true, false, false), List.of(Waifus.exists("Rem"), Waifus.exists("nobody"), Waifus.exists(null)));
        assertEquals(Waifus.all().stream().map(Waifus.Waifu::key).toList(), Waifus.keys());
        assertEquals(List.of(100, "albedo"), List.of(Waifus.all().size(), Waifus.defaultKey()));
        assertEquals("albedo", RpWaifu.variantOf(WaifuSpawnerItem.of("nobody")));
        for (String key : Waifus.keys()) assertNotNull(getClass().getResource("/assets/rpwaifu/textures/entity/waifu/" + key + ".png"));
    }
}
