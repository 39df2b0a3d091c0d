// Stand-in for Forge.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {

    public static final Bus EVENT_BUS = new Bus();

    public static class Bus {

        private final List<Consumer<Object>> listeners = new ArrayList<>();

        public void register(Object target) {
            for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
                listeners.add(event -> {
                    try {
                        // Every listener sees every event and filters by type; Forge also honours
                        // priority and cancellation.
                        if (method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }

        public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
    }
}
