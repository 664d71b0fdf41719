// Stand-in for DataFixerUpper's class of this name, shipped with Minecraft 1.20.1 (see README).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
