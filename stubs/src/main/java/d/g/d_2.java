// Stand-in for the app's key-value store (its library could not be identified; the names d.g.d_2
// and its instance field c are kept as the app calls them). Values are kept as Moshi JSON in
// SharedPreferences, so they live across restarts, with an in-memory cache in front; java.io.File
// is stored as its path. A HashMap type is read as Moshi's Map and copied into a HashMap.
package d.g;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class d_2 implements c_2 {
    public static d_2 c;

    private static final Moshi MOSHI = new Moshi.Builder().add(File.class, new JsonAdapter<File>() {
        @Override
        public File fromJson(JsonReader reader) throws IOException {
            return new File(reader.nextString());
        }

        @Override
        public void toJson(JsonWriter writer, File file) throws IOException {
            writer.value(file.getPath());
        }
    }.nullSafe()).build();

    private final SharedPreferences prefs;
    private final HashMap<String, Object> cache;

    public d_2(Context context, HashMap<String, Object> cache) {
        this.prefs = context.getSharedPreferences("key_value_store", Context.MODE_PRIVATE);
        this.cache = cache;
    }

    @Override
    public void b(String key, Object value) {
        cache.put(key, value);
        prefs.edit().putString(key, MOSHI.adapter(Object.class).toJson(value)).apply();
    }

    @Override
    public Object a(String key, Type type) {
        if (cache.containsKey(key)) {
            return cache.get(key);
        }
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            Object value = read(json, type);
            cache.put(key, value);
            return value;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static Object read(String json, Type type) throws IOException {
        if (type instanceof ParameterizedType && Map.class.isAssignableFrom(Types.getRawType(type))) {
            Type[] keyAndValue = ((ParameterizedType) type).getActualTypeArguments();
            Map<?, ?> map = (Map<?, ?>) MOSHI.adapter(Types.newParameterizedType(Map.class, keyAndValue)).fromJson(json);
            return map == null ? null : new HashMap<>(map);
        }
        return MOSHI.adapter(type).fromJson(json);
    }
}
