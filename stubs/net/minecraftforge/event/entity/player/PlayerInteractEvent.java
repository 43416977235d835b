// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent {
    public static class RightClickBlock extends Event {
        Level level;
        BlockPos pos;
        Player player;
        public Result useBlock = Result.DEFAULT, useItem = Result.DEFAULT;

        /**
         * Unlike Forge's, takes the level directly and has no hand or hit result.
         */
        public RightClickBlock(Level level, BlockPos pos, Player player) {
            this.level = level;
            this.pos = pos;
            this.player = player;
        }

        public Level getLevel() { return level; }
        public BlockPos getPos() { return pos; }
        public Player getEntity() { return player; }
        public void setUseBlock(Result useBlock) { this.useBlock = useBlock; }
        public void setUseItem(Result useItem) { this.useItem = useItem; }
    }
}
