package zenvonor.waifu;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import example.Game;
import org.junit.jupiter.api.Test;

/** Job 1, in a JVM of its own: the registers hold values only after the loader's registry events. */
class LoadTest {

    @Test
    void registersAreBoundByTheRegistryEvents() throws Exception {
        assertNull(RpWaifu.WAIFU.get());
        new Game();
        for (var entry : java.util.List.of(RpWaifu.WAIFU, RpWaifu.SPAWNER, RpWaifu.TAB, RpWaifu.VARIANT)) assertNotNull(entry.get());
    }
}
