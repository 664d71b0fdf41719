// Stand-in for Forge 47's class of this name (see README).
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted once on the mod bus: every DeferredRegister then fills, in the order they were attached. */
public class RegisterEvent extends Event {
}
