/*
 * Mixin accessor interface that lets other code read a field of class_757 through a generated
 * getter.
 */
package com.github.seltanor.talium.mixin.accessor;

import net.minecraft.class_11246;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = class_757.class)
public interface GameRendererAccessor {
    /**
     * With no explicit name, Mixin derives the target field name guiState from this getter's name.
     */
    @Accessor
    class_11246 getGuiState();
}
