// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    /**
     * Every attribute starts at 1.0 here, not at its own default.
     */
    private double baseValue = 1.0;

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }
}
