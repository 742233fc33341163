/*
 * One shared instance does the work. Each allocate call looks up the Unsafe singleton by
 * reflection afresh and asks it for an uninitialised object of the requested class.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Creates instances without calling a constructor, through the runtime's Unsafe; its fields keep
 * their default values.
 */
public final class InstanceAllocator {

    public static final InstanceAllocator shared = new InstanceAllocator();

    private InstanceAllocator() {
    }

    public <T> T allocate(Class<T> type) throws Exception {
        // Rejected up front, since no object of such a type can exist.
        if (type.isInterface() || java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
            throw new UnsupportedOperationException("Interfaces and abstract classes can't be instantiated: " + type.getName());
        }
        // Any reflection failure, such as a runtime without sun.misc.Unsafe, surfaces as the
        // checked Exception.
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
        return type.cast(allocateInstance.invoke(unsafe, type));
    }
}
