// Stand-in for Forge.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import net.minecraftforge.api.distmarker.Dist;

public @interface Mod {

    String value();

    /**
     * Forge gives modid, bus and value defaults; this stub requires all three.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {

        String modid();

        Bus bus();

        Dist[] value();

        enum Bus { FORGE, MOD }
    }
}
