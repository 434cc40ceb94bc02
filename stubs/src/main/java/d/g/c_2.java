// Stand-in for the app's key-value store interface (its library could not be identified; the names
// d.g.c_2, b = put, a = get are kept as the app calls them). Values live across restarts.
package d.g;

import java.lang.reflect.Type;

public interface c_2 {
    void b(String key, Object value);

    /** Gives the value stored under key as the given type, or null when there is none. */
    Object a(String key, Type type);
}
