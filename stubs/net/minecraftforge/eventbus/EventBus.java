// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass)
                listeners.add(e -> { if (m.getParameterTypes()[0].isInstance(e)) invoke(m, isClass ? null : target, e); });
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        // The event type is found by trying a cast; Forge reads it from the listener.
        listeners.add(e -> { try { listener.accept((T) e); } catch (ClassCastException notForThisListener) { } });
    }

    @Override
    public void post(Event event) { List.copyOf(listeners).forEach(l -> l.accept(event)); }

    private static void invoke(Method m, Object target, Event e) {
        try { m.invoke(target, e); }
        catch (InvocationTargetException x) { throw new RuntimeException(x.getCause()); }
        catch (IllegalAccessException x) { throw new IllegalStateException(x); }
    }
}
