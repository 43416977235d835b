// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Items ITEMS = new Items();

    public static class Items extends HashMap<Item, String> {
        /**
         * Returns a String, not Forge's ResourceLocation.
         */
        public String getKey(Item item) { return get(item); }
    }
}
