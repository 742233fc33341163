package unnamed;

import java.lang.reflect.Constructor;

public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * The constructor as its class name and parameter types, e.g. "java.lang.String(char[])".
     */
    public static String describe(Constructor<?> constructor) {
        StringBuilder description = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        for (int i = 0; i < parameterTypes.length; i++) {
            if (i > 0) {
                description.append(", ");
            }
            description.append(parameterTypes[i].getSimpleName());
        }
        return description.append(')').toString();
    }
}
