// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory();
    public final List<ItemStack> dropped = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();
    public int permissionLevel;
    public boolean creative;
    public boolean shiftKeyDown;

    public Player(Level level, GameProfile profile) {
        super(EntityType.PLAYER, level);
        this.profile = profile;
    }

    public GameProfile getGameProfile() { return profile; }

    public Inventory getInventory() { return inventory; }

    public boolean hasPermissions(int level) { return permissionLevel >= level; }

    public boolean isCreative() { return creative; }

    public boolean isShiftKeyDown() { return shiftKeyDown; }

    /**
     * Only recorded in dropped; no item entity is spawned.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }

    /**
     * overlay is ignored; the text is recorded like chat.
     */
    public void displayClientMessage(Component message, boolean overlay) { sendSystemMessage(message); }

    public void sendSystemMessage(Component message) { messages.add(message.getString()); }
}
