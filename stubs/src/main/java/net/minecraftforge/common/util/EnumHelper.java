// Stand-in for Forge's net.minecraftforge.common.util.EnumHelper: really adds enum constants at run time and sets final fields (through sun.misc.Unsafe).
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class EnumHelper {
    private static Object unsafe;

    // sun.misc.Unsafe is reached by reflection since --release 8 does not expose it to javac
    private static Object unsafe(String method, Object... args) throws ReflectiveOperationException {
        if (unsafe == null) {
            Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            f.setAccessible(true);
            unsafe = f.get(null);
        }
        for (Method m : unsafe.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                return m.invoke(unsafe, args);
            }
        }
        throw new NoSuchMethodException(method);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object[] paramValues) {
        try {
            // This stub finds the values array by the name $VALUES; Forge's EnumHelper instead
            // looks for the enum's static array field.
            Field valuesField = enumType.getDeclaredField("$VALUES");
            valuesField.setAccessible(true);
            T[] old = (T[]) valuesField.get(null);
            Class<?>[] types = new Class<?>[paramTypes.length + 2];
            types[0] = String.class;
            types[1] = int.class;
            System.arraycopy(paramTypes, 0, types, 2, paramTypes.length);
            Object[] args = new Object[paramValues.length + 2];
            args[0] = enumName;
            args[1] = old.length;
            System.arraycopy(paramValues, 0, args, 2, paramValues.length);
            Constructor<T> ctor = enumType.getDeclaredConstructor(types);
            ctor.setAccessible(true);
            T value = (T) MethodHandles.lookup().unreflectConstructor(ctor).invokeWithArguments(args);
            T[] values = (T[]) Array.newInstance(enumType, old.length + 1);
            System.arraycopy(old, 0, values, 0, old.length);
            values[old.length] = value;
            setFailsafeFieldValue(valuesField, null, values);
            // Class caches the constants and their name map; clear both so values() and valueOf() see the new one
            for (String cache : new String[] { "enumConstants", "enumConstantDirectory" }) {
                unsafe("putObjectVolatile", enumType, unsafe("objectFieldOffset", Class.class.getDeclaredField(cache)), null);
            }
            return value;
        } catch (Throwable e) {
            throw new RuntimeException("Could not add " + enumName + " to " + enumType, e);
        }
    }

    public static void setFailsafeFieldValue(Field field, Object target, Object value) throws ReflectiveOperationException {
        if (target == null) {
            unsafe("putObjectVolatile", unsafe("staticFieldBase", field), unsafe("staticFieldOffset", field), value);
        } else {
            unsafe("putObjectVolatile", target, unsafe("objectFieldOffset", field), value);
        }
    }
}
