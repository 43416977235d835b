/*
 * Cancels right-click block events on doors whose controller block entity is a DoorBlockEntity,
 * unless the player holds an allowed item. The handler finds the controller through a reflective
 * getControllerPos call, reads the door's block id from its DoorDecl, and filters that id through
 * the DoorControlConfig whitelist and blacklist. It then checks the held item with isAllowedItem.
 * A refused click has both block and item use denied and the event cancelled, with an optional
 * message.
 */
package de.belnotro.doorcontrol_1_20_1;

import com.hbm_m.block.entity.doors.DoorBlockEntity;
import com.hbm_m.block.entity.doors.DoorDecl;

import java.lang.reflect.Method;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "doorcontrol")
public class DoorBlocker {
    /**
     * Highest priority lets the cancellation be set before lower-priority listeners handle the
     * event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRightClick(PlayerInteractEvent.RightClickBlock event) {
        Level world = event.getLevel();
        BlockPos clickedPos = event.getPos();
        Player player = event.getEntity();

        if (world.f_46443_) return;

        BlockEntity be = world.m_7702_(clickedPos);
        // Clicks on positions without a block entity pass through untouched.
        if (be == null) return;

        try {
            // Controller-Pos holen
            BlockPos controllerPos = null;
            try {
                // getMethod finds only public methods; a block entity without one throws, the
                // exception is swallowed, controllerPos stays null and the click proceeds.
                Method method = be.getClass().getMethod("getControllerPos");
                controllerPos = (BlockPos) method.invoke(be);
            } catch (Exception ignored) {}

            if (controllerPos == null) return;

            BlockEntity controllerBE = world.m_7702_(controllerPos);
            if (controllerBE == null) return;

            if (!(controllerBE instanceof DoorBlockEntity doorController)) return;

            // Blockname holen
            String doorId = "";
            // If the DoorDecl is null or throws, doorId stays empty; an empty id contains only
            // empty list entries, so with the whitelist on such a door is not blocked.
            try {
                DoorDecl decl = doorController.getDoorDecl();
                if (decl != null) {
                    doorId = decl.getBlockId().toString().toLowerCase();
                }
            } catch (Exception ignored) {}

            // Whitelist-Check
            if (DoorControlConfig.USE_WHITELIST.get()) {
                // Substring match, e.g. id "hbm:fire_door" matches the default entry "fire_door".
                boolean inWhitelist = DoorControlConfig.WHITELIST.get().stream().anyMatch(doorId::contains);
                if (!inWhitelist) return;
            }

            // Blacklist-Check
            if (DoorControlConfig.USE_BLACKLIST.get()) {
                // Checked after the whitelist, so an id in both lists is never blocked when both
                // switches are on.
                boolean inBlacklist = DoorControlConfig.BLACKLIST.get().stream().anyMatch(doorId::contains);
                if (inBlacklist) return;
            }

            // Item-Check
            ItemStack heldItem = player.m_21205_();
            if (isAllowedItem(heldItem, player)) return;

            // Blockieren
            event.setUseBlock(Event.Result.DENY);
            event.setUseItem(Event.Result.DENY);
            event.setCanceled(true);

            if (DoorControlConfig.SHOW_MESSAGE.get()) {
                player.m_5661_(Component.m_237113_("§cHBM Tür verriegelt!"), true);
            }

        } catch (Exception e) {
            // Any failure is printed and leaves the event unchanged, so errors never block a door.
            e.printStackTrace();
        }
    }

    private static boolean isAllowedItem(ItemStack stack, Player player) {
        // An empty hand is never allowed.
        if (stack.m_41619_()) return false;

        // Items are compared by full namespaced registry id with exact equality, unlike the
        // substring match used for doors.
        String name = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();

        // Screwdrivers pass only while the player is crouching.
        if (name.equals("hbm:screwdriver") || name.equals("hbm:screwdriver_desh")) {
            return player.m_6047_();
        }

        return name.equals("hbm:padlock_rusty") ||
               name.equals("hbm:padlock") ||
               name.equals("hbm:padlock_reinforced") ||
               name.equals("hbm:padlock_unbreakable") ||
               name.equals("hbm:key") ||
               name.equals("hbm:key_kit") ||
               name.equals("hbm:key_fake") ||
               name.equals("hbm:pin");
    }
}
