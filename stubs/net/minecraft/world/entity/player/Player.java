// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike Minecraft's Player, a record that collects sent message texts in a list.
 */
public record Player(ItemStack m_21205_, boolean m_6047_, List<String> messages) {
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message.text());
    }
}
