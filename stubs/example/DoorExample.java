// Example host playing Forge's part.
package example;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.hbm_m.block.entity.doors.*;
import de.belnotro.doorcontrol_1_20_1.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class DoorExample {
    private static final BlockPos CONTROLLER = new BlockPos(0, 0, 0), PART = new BlockPos(0, 1, 0);
    private static final List<Method> listeners = new ArrayList<>();

    public static void load() {
        ModLoadingContext.modId = DoorControlMod.class.getAnnotation(Mod.class).value();
        new DoorControlMod();
        listeners.clear();
        if (DoorBlocker.class.getAnnotation(Mod.EventBusSubscriber.class).modid().equals(ModLoadingContext.modId)) {
            for (Method method : DoorBlocker.class.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
            }
        }
    }

    public static String click(String... args) throws Exception {
        var level = new Level();
        var door = new DoorBlockEntity(CONTROLLER, new DoorDecl(args[0]));
        level.put(CONTROLLER, door);
        level.put(PART, door);
        Item item = args[1].equals("empty") ? null : new Item();
        if (item != null) ForgeRegistries.ITEMS.put(item, args[1]);
        var player = new Player(new ItemStack(item), args.length > 2 && args[2].equals("crouching"), new ArrayList<>());
        var event = new RightClickBlock(level, PART, player);
        // Listeners run in whatever order getMethods returns, ignoring the priority in
        // @SubscribeEvent, unlike Forge's event bus, which orders listeners by priority.
        for (Method method : listeners) method.invoke(null, event);
        return (event.isCanceled() ? "blocked" : "allowed") + ", useBlock " + event.useBlock + ", useItem "
            + event.useItem + ", messages " + player.messages();
    }

    public static void main(String[] args) throws Exception {
        load();
        System.out.println(click(args));
    }
}
