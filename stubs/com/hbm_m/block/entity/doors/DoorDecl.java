// Stand-in for the door mod's DoorDecl.
package com.hbm_m.block.entity.doors;

public record DoorDecl(String getBlockId) {
}
