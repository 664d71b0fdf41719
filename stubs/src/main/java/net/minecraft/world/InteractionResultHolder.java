// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.world;

/** Nothing here reads the result back, so it is not kept. */
public class InteractionResultHolder<T> {
    public InteractionResultHolder(InteractionResult result, T object) {
    }

    public static <T> InteractionResultHolder<T> m_19090_(T object) {
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, object);
    }
}
