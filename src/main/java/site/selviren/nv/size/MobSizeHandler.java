/*
 * Gives animals a random size. During attribute setup it adds the scale attribute to every animal
 * entity type that lacks one. When an animal finishes spawning, it sets that attribute's base
 * value from a weighted roll. MIN_SCALE and MAX_SCALE bound both the roll and the apple
 * adjustments.
 */
package site.selviren.nv.size;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

/**
 * Rolls a per-mob scale multiplier when animals spawn.
 *
 * Distribution:
 * - 90% near normal size (1.0x avg, std dev 0.1)
 * - 9% wider variation (1.0x avg, std dev 0.4)
 * - 1% extreme: half tiny (0.5x-0.8x), half huge (4.0x-5.0x)
 * All results are clamped to MIN_SCALE..MAX_SCALE.
 */
public final class MobSizeHandler {
    public static final double MIN_SCALE = 0.5;
    public static final double MAX_SCALE = 5.0;

    private MobSizeHandler() {
    }

    public static void onAttributeModification(EntityAttributeModificationEvent event) {
        for (EntityType<? extends LivingEntity> type : event.getTypes()) {
            // Checking has first avoids adding the attribute again to types that already carry it.
            if (Animal.class.isAssignableFrom(type.getBaseClass())
                    && !event.has(type, Attributes.SCALE)) {
                event.add(type, Attributes.SCALE);
            }
        }
    }

    public static void onFinalizeSpawn(FinalizeSpawnEvent event) {
        if (!(event.getEntity() instanceof Animal animal)) {
            return;
        }

        AttributeInstance scale = animal.getAttribute(Attributes.SCALE);
        if (scale == null) {
            return;
        }

        // Uses the animal's own random source for the roll.
        scale.setBaseValue(rollScale(animal.getRandom()));
    }

    private static double rollScale(RandomSource random) {
        // A single uniform draw picks the band; the later draws only set the size within that
        // band.
        double roll = random.nextDouble();
        double scale;

        if (roll < 0.90) {
            scale = 1.0 + random.nextGaussian() * 0.1;
        } else if (roll < 0.99) {
            scale = 1.0 + random.nextGaussian() * 0.4;
        } else {
            boolean smallTail = random.nextBoolean();
            if (smallTail) {
                // The tiny tail covers 0.5 up to just below 0.8, and the huge tail covers just
                // above 4.0 up to 5.0.
                scale = MIN_SCALE + random.nextDouble() * 0.3;
            } else {
                scale = MAX_SCALE - random.nextDouble() * 1.0;
            }
        }

        // The Gaussian bands can overshoot: a draw of -1.5 at standard deviation 0.4 gives 0.4,
        // which clamps to 0.5.
        return Mth.clamp(scale, MIN_SCALE, MAX_SCALE);
    }
}
