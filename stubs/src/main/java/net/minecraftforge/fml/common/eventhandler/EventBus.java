// Stand-in for FML's net.minecraftforge.fml.common.eventhandler.EventBus: registers @SubscribeEvent methods of objects (instance) or classes (static) and calls them on post.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    /**
     * Registering a target twice adds its methods twice here; Forge ignores a repeat.
     */
    public synchronized void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass
                    && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                listeners.add(new Object[] { isClass ? null : target, m });
            }
        }
    }

    /**
     * Calls in registration order and returns nothing; Forge sorts by priority and returns whether
     * the event was canceled.
     */
    public void post(Event event) {
        Object[][] snapshot;
        synchronized (this) {
            snapshot = listeners.toArray(new Object[0][]);
        }
        for (Object[] l : snapshot) {
            Method m = (Method) l[1];
            if (!m.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            Type param = m.getGenericParameterTypes()[0];
            if (event instanceof GenericEvent && param instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
                if (arg instanceof Class && arg != ((GenericEvent<?>) event).getGenericType()) {
                    continue;
                }
            }
            try {
                m.invoke(l[0], event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Error calling " + m, e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
