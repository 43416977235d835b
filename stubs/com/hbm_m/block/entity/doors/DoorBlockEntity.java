// Stand-in for the door mod's DoorBlockEntity.
package com.hbm_m.block.entity.doors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public record DoorBlockEntity(BlockPos getControllerPos, DoorDecl getDoorDecl) implements BlockEntity {
}
