/*
 * Runs the mod through the DoorExample host: each test starts from a freshly generated config,
 * changes values in memory, then simulates a right-click on a door id with a held item and checks
 * the outcome string that click returns.
 */
package de.belnotro.doorcontrol_1_20_1;

import static de.belnotro.doorcontrol_1_20_1.DoorControlConfig.*;
import static example.DoorExample.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class DoorControlTest {
    private static final Path FILE = Path.of("config", "doorcontrol-common.toml");

    @Before
    public void loadWithoutConfig() throws Exception {
        // Deleting first makes load write a new file with defaults, so no test sees settings
        // another test wrote.
        Files.deleteIfExists(FILE);
        load();
    }

    /**
     * True when click reports the event as canceled.
     */
    private static boolean blocked(String... args) throws Exception {
        return click(args).startsWith("blocked");
    }

    @Test
    public void configIsWrittenWithDefaultsAndReadBack() throws Exception {
        Files.writeString(FILE, "[DoorControl]\nuseWhitelist = true\n");
        load();
        assertTrue(USE_WHITELIST.get());
        Files.delete(FILE);
        load();
        // Deleting and reloading must regenerate the file with the showMessage default and its
        // comment.
        assertTrue(Files.readString(FILE).contains("#Zeigt Nachricht beim Blockieren\n\tshowMessage = true"));
    }

    @Test
    public void doorIsLockedWithMessageUnlessSilenced() throws Exception {
        String blocked = "blocked, useBlock DENY, useItem DENY, messages ";
        // "empty" means no held item, so the player holds a stack with a null item.
        assertEquals(blocked + "[§cHBM Tür verriegelt!]", click("hbm:fire_door", "empty"));
        SHOW_MESSAGE.set(false);
        assertEquals(blocked + "[]", click("hbm:fire_door", "minecraft:stick"));
    }

    @Test
    public void keysPassAndScrewdriversOnlyWhileCrouching() throws Exception {
        // The screwdriver passes only when the third argument is "crouching".
        assertFalse(blocked("hbm:fire_door", "hbm:key"));
        assertTrue(blocked("hbm:fire_door", "hbm:screwdriver"));
        assertFalse(blocked("hbm:fire_door", "hbm:screwdriver", "crouching"));
    }

    @Test
    public void whitelistAndBlacklistFilterDoors() throws Exception {
        USE_WHITELIST.set(true);
        USE_BLACKLIST.set(true);
        BLACKLIST.set(List.of("heavy"));
        // The mixed-case id is expected to match like hbm:fire_door.
        assertTrue(blocked("HBM:Fire_Door", "empty"));
        assertFalse(blocked("hbm:blast_door", "empty"));
        assertFalse(blocked("hbm:heavy_fire_door", "empty"));
        // With the blacklist set to null, even hbm:fire_door is expected to pass.
        BLACKLIST.set(null);
        assertFalse(blocked("hbm:fire_door", "empty"));
    }
}
