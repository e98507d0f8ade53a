// Game stand-in.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * Three constants here; the game also has FAIL among others.
     */
    SUCCESS, CONSUME, PASS;

    public boolean consumesAction() {
        return this != PASS;
    }
}
