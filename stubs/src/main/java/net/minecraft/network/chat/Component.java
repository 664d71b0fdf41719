// Stand-in for Minecraft 1.20.1's class of this name (see README).
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    /** Without a language loaded, a translatable component reads as its key. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    String getString();
}
