/*
 * Mod entry point that registers DoorControlConfig.SPEC as a common config during construction and
 * prints a load line.
 */
package de.belnotro.doorcontrol_1_20_1;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("doorcontrol")
public class DoorControlMod {
    public DoorControlMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DoorControlConfig.SPEC);
        System.out.println("DoorControl Mod geladen!");
    }
}
