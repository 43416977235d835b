/*
 * Builds the Forge config spec read by DoorBlocker: a message toggle, two list switches and two
 * lists of door-id substrings, all in a DoorControl section. The static block defines every value
 * before SPEC is built.
 */
package de.belnotro.doorcontrol_1_20_1;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class DoorControlConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue SHOW_MESSAGE;

    public static final ForgeConfigSpec.BooleanValue USE_WHITELIST;
    public static final ForgeConfigSpec.BooleanValue USE_BLACKLIST;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WHITELIST;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST;

    public static final ForgeConfigSpec SPEC;

    static {
        BUILDER.push("DoorControl");

        SHOW_MESSAGE = BUILDER
            .comment("Zeigt Nachricht beim Blockieren")
            .define("showMessage", true);

        USE_WHITELIST = BUILDER
            .comment("Nur Türen in Whitelist blockieren")
            .define("useWhitelist", false);

        USE_BLACKLIST = BUILDER
            .comment("Türen in Blacklist NICHT blockieren")
            .define("useBlacklist", false);

        // By default only ids containing fire_door are blocked, and only while useWhitelist is on;
        // the validator rejects non-string entries.
        WHITELIST = BUILDER
            .defineList("whitelist", List.of("fire_door"), obj -> obj instanceof String);

        BLACKLIST = BUILDER
            .defineList("blacklist", List.of(), obj -> obj instanceof String);

        // Closes the section so SPEC is built from the top level.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
