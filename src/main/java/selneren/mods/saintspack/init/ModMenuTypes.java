package selneren.mods.saintspack.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import selneren.mods.saintspack.container.ContainerGunPedestal;

/**
 * <p><strong>Menu types</strong></p>
 * This class registers the menu types used in the Saintspack mod
 * using Forge's {@link DeferredRegister}.
 *
 * <p>It includes the Gun Pedestal menu, which is opened with the pedestal's position read from the
 * network buffer.</p>
 */
public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "saintspack");

    /**
     * This runs on the client. It reads the pedestal position from the buffer and looks up the
     * block entity in the player's own level, so opening the menu needs that same position written
     * first.
     */
    public static final RegistryObject<MenuType<ContainerGunPedestal>> GUN_PEDESTAL =
            MENU_TYPES.register("gun_pedestal", () ->
                    IForgeMenuType.create((windowId, inv, data) -> new ContainerGunPedestal(windowId, inv, inv.f_35978_.m_9236_().m_7702_(data.m_130135_()))));
}
