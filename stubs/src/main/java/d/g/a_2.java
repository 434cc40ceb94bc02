// Stand-in for the app's key-value store's ParameterizedType (name d.g.a_2 kept as the app calls
// it): a raw class with its type arguments, e.g. HashMap<Integer, FakeFileCache>.
package d.g;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2 implements ParameterizedType {
    private final Class<?> raw;
    private final Class<?>[] args;

    public a_2(Class<?> raw, Class<?>... args) {
        this.raw = raw;
        this.args = args.clone();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
