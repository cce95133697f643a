/*
 * Stand-in for the ad network SDK's dependency container, which no registry here serves. d0 and
 * f0 are its creators for i and s0; any other class is made with its no-argument constructor.
 */
package c.l.a;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class i0 {

    public final Context a;

    private final Map<Class<?>, c_2> creators = new HashMap<>();
    private final Map<Class<?>, Object> singletons = new HashMap<>();

    public i0(Context context) {
        a = context;
        creators.put(i.class, new d0(this));
        creators.put(s0.class, new f0(this));
    }

    public <T> T a(Class<T> type) {
        Object instance = singletons.get(type);
        if (instance == null) {
            c_2 creator = creators.get(type);
            try {
                instance = creator != null ? creator.a() : type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type.getName(), e);
            }
            if (creator == null || creator.b()) singletons.put(type, instance);
        }
        return type.cast(instance);
    }

    public static Object a(i0 container, Class type) {
        return container.a(type);
    }

    /** Creates one type's instances; b() tells whether the container keeps the first one. */
    public abstract class c_2 {

        public c_2(Object unused) {
        }

        public abstract Object a();

        public boolean b() {
            return true;
        }
    }
}
