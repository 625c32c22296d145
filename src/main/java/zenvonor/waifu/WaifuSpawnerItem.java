package zenvonor.waifu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.Vec3;

/** Спаунер артистки: внешность в стакке (RpWaifu.VARIANT). */
public class WaifuSpawnerItem extends Item {

    public WaifuSpawnerItem(Properties properties) {
        super(properties);
    }

    /** Стакк спаунера с этой внешностью. */
    public static ItemStack of(String key) {
        ItemStack stack = new ItemStack(RpWaifu.SPAWNER.get());
        stack.set(RpWaifu.VARIANT.get(), key);
        return stack;
    }

    /** Ставит артистку у кликнутой грани лицом к игроку, как /waifu spawn. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        // The client only reports success. The NPC is placed on the server.
        if (context.getLevel().isClientSide) return InteractionResult.SUCCESS;
        ItemStack stack = context.getItemInHand();
        Player player = context.getPlayer();
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        if (!WaifuCommand.place(context.getLevel(), Vec3.atBottomCenterOf(pos), player.getYRot() + 180f, RpWaifu.variantOf(stack))) {
            return InteractionResult.PASS;
        }
        if (!player.isCreative()) stack.shrink(1);
        return InteractionResult.CONSUME;
    }

    /** Named after its appearance, so that the tab's spawners can be told apart. */
    @Override
    public Component getName(ItemStack stack) {
        return Component.translatable("item.rpwaifu.waifu_spawner", Waifus.nameOf(RpWaifu.variantOf(stack)));
    }
}
