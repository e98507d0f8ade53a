// Game stand-in.
package net.minecraft.world.entity;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    public static final EntityType<Animal> PIG = new EntityType<>("Pig", Animal.class);
    public static final EntityType<Mob> ZOMBIE = new EntityType<>("Zombie", Mob.class);
    public static final EntityType<Player> PLAYER = new EntityType<>("Player", Player.class);

    /**
     * Attributes live on the type here; the game keeps them apart.
     */
    public final Set<Attributes> attributes = EnumSet.noneOf(Attributes.class);
    final String name;
    private final Class<T> baseClass;

    public EntityType(String name, Class<T> baseClass) {
        this.name = name;
        this.baseClass = baseClass;
    }

    public Class<T> getBaseClass() {
        return baseClass;
    }
}
