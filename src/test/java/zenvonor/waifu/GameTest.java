/*
 * Tests the mod through the example Game: plays reads plays.txt, splits it into plays at blank
 * lines and runs each play in a new Game, while the @Test methods check rules that only direct
 * calls to the mod's classes reach. The game field is built with each test instance, and JUnit by
 * default makes one instance per test method, so each test starts from its own level with Admin
 * and Guest.
 */
package zenvonor.waifu;

import static org.junit.jupiter.api.Assertions.*;

import example.Game;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestFactory;

/** The jobs as the example plays them (plays.txt), then the rules that only a direct call reaches. */
class GameTest {
    private final Game game = new Game();

    GameTest() throws Exception {}

    /** Each play runs in a fresh game; "> text" must stand in the output of the line before. */
    @TestFactory
    Stream<DynamicTest> plays() throws Exception {
        String plays = new String(getClass().getResourceAsStream("/plays.txt").readAllBytes(), "UTF-8");
        // A play's first line is its display name; splitting on a bare double newline needs the
        // file to use LF line endings.
        return Arrays.stream(plays.split("\n\n")).map(play -> DynamicTest.dynamicTest(play.lines().findFirst().get(), () -> {
            Game game = new Game();
            String out = "";
            for (String line : play.lines().skip(1).toList()) {
                // Every line after the title loses its first two characters here, so each must be
                // at least two long; a literal \n in an expectation stands for a line break.
                String expected = line.substring(2).replace("\\n", "\n");
                // An expectation checks only the output of the last line played, as a substring.
                if (line.startsWith("> ")) assertTrue(out.contains(expected), expected + " in:\n" + out);
                else out = game.run(line);
            }
        }));
    }

    @Test
    void registersAreBoundByTheRegistryEventsOnly() throws Exception {
        new RpWaifu(BusBuilder.builder().build());
        // Building RpWaifu on a bare bus binds nothing; the Game's registry posts do.
        assertNull(RpWaifu.WAIFU.get());
        new Game();
        for (var entry : List.of(RpWaifu.WAIFU, RpWaifu.SPAWNER, RpWaifu.TAB, RpWaifu.VARIANT)) assertNotNull(entry.get());
    }

    @Test
    void anUnknownKeyGivesTheDefaultAppearance() {
        game.admin.getInventory().add(WaifuSpawnerItem.of("nobody"));
        // Uses the spawner expected in slot 0 and clicks the top of (3, 63, 0).
        game.run("use 0 3 63 0");
        WaifuEntity waifu = game.nearest();
        assertEquals("albedo", waifu.getVariant());
        CompoundTag tag = waifu.saveWithoutId(new CompoundTag());
        tag.putString("Variant", "nobody");
        // The tag asks for an unknown look and both flags off, yet loading keeps the default look
        // and both flags on, and removeWhenFarAway stays false even at 1000.
        tag.put("Invulnerable", false);
        tag.put("PersistenceRequired", false);
        waifu.load(tag);
        assertEquals(List.of("albedo", true, true, false), List.of(waifu.getVariant(), waifu.isInvulnerable(),
                waifu.isPersistenceRequired(), waifu.removeWhenFarAway(1000)));
    }

    @Test
    void aSourceWithNoEntitySpawnsAtYawZero() {
        // A source with no entity and permission 4, so there is no player's yaw to face by.
        game.commands.performPrefixedCommand(new CommandSourceStack(message -> {}, new Vec3(0, 64, 0), game.level, 4, null), "/waifu spawn rem");
        assertEquals(0f, game.nearest().getYRot());
    }

    @Test
    void damageWithNoAttackerIsRefusedAndOnlyAWanderingNpcStrolls() {
        game.run("/waifu spawn rem");
        assertFalse(game.nearest().hurt(new DamageSource(null), 5));
        game.run("tick 20");
        assertEquals("0.0 64.0 0.0", game.nearest().position().toString());
        game.run("/waifu wander");
        game.run("tick 20");
        // The second wander stops the stroll, so the position then holds for 20 more ticks.
        game.run("/waifu wander");
        String stopped = game.nearest().position().toString();
        game.run("tick 20");
        assertEquals(stopped, game.nearest().position().toString());
        assertNotEquals("0.0 64.0 0.0", stopped);
    }

    @Test
    void publicCallsKeepTheirRules() {
        // Keys match without case, unknown and null keys give albedo, and lucy_2 is named Lucy.
        assertEquals(List.of("asuna", "albedo", "albedo", "Lucy", "Albedo"), List.of(Waifus.get("ASUNA").key(), Waifus.get("nobody").key(),
                Waifus.get(null).key(), Waifus.nameOf("lucy_2"), Waifus.nameOf("nobody")));
        assertEquals(List.of(true, false, false), List.of(Waifus.exists("Rem"), Waifus.exists("nobody"), Waifus.exists(null)));
        assertEquals(Waifus.all().stream().map(Waifus.Waifu::key).toList(), Waifus.keys());
        assertEquals(List.of("albedo", "albedo"), List.of(Waifus.defaultKey(), RpWaifu.variantOf(WaifuSpawnerItem.of("nobody"))));
        // Every key needs its texture under assets/rpwaifu/textures/entity/waifu.
        for (String key : Waifus.keys()) assertNotNull(getClass().getResource("/assets/rpwaifu/textures/entity/waifu/" + key + ".png"));
    }
}
