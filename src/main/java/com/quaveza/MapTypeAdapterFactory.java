package com.quaveza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 创建Map类型的TypeAdapter，根据key与value的类型分别获取对应的TypeAdapter
 */
public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    //条件构造函数(返回ValueProvider2<T>工厂)
    public final InstanceCreators constructorConstructor;
    //是否将复杂的Map键序列化为数组
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(InstanceCreators constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    //创建出相应类型<T>的TypeAdapter

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        //获取Type
        Type type2 = type.getType();
        //判断type是否Map类或子类
        if (!Map.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        //获取Map类型的key与value
        Type[] mapKeyAndValueTypes = GenericTypes.getMapKeyAndValueTypes(type2, GenericTypes.getRawType(type2));
        //获取key类型的TypeAdapter
        TypeAdapter<?> keyAdapter = getKeyAdapter(gson, mapKeyAndValueTypes[0]);
        //获取该mapKeyAndValueTypes[1]类型的TypeAdapter
        TypeAdapter<?> valueAdapter = gson.getAdapter(TypeToken.get(mapKeyAndValueTypes[1]));
        //条件构造器对type 类型的构建
        ValueProvider2<T> construct = this.constructorConstructor.get(type);
        return new MapTypeAdapter(gson, mapKeyAndValueTypes[0], keyAdapter, mapKeyAndValueTypes[1], valueAdapter, construct);
    }

    /**
     * 获取key的TypeAdapter，boolean类型的key使用BOOLEAN_ADAPTER
     *
     * @param keyType    key对应的type类
     */
    public final TypeAdapter<?> getKeyAdapter(Gson gson, Type keyType) {
        return (keyType == boolean.class || keyType == Boolean.class) ? TypeAdapterFactories.BOOLEAN_ADAPTER : gson.getAdapter(TypeToken.get(keyType));
    }

    /**
     * Map的Adapter内部类
     */
    public final class MapTypeAdapter<K,V> extends TypeAdapter<Map<K, V>> {
        public final TypeAdapter<K> keyAdapter;
        public final TypeAdapter<V> valueAdapter;
        //条件构造函数(ValueProvider2<T>工厂)
        public final ValueProvider2<? extends Map<K, V>> constructor;

        public MapTypeAdapter(Gson context, Type type1, TypeAdapter<K> keyTypeAdapter, Type type2, TypeAdapter<V> valueTypeAdapter, ValueProvider2<? extends Map<K, V>> constructor) {
            this.keyAdapter = new ElementTypeAdapter<>(context, keyTypeAdapter, type1);
            this.valueAdapter = new ElementTypeAdapter<>(context, valueTypeAdapter, type2);
            this.constructor = constructor;
        }

        /**
         * 读取map集合 然后以键值对的形式读取
         */
        @Override
        public Map<K, V> read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            //条件构造器构造自己
            Map map = this.constructor.get();
            V value;
            if (peek == JsonToken.BEGIN_ARRAY) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginArray();
                    K key=this.keyAdapter.read(jsonReader);
                    value = this.valueAdapter.read(jsonReader);
                    if (map.put(key, value) != null) {
                        throw new ParseFailureException(StringDecoder.resolve("") + key);
                    }
                    jsonReader.endArray();
                }
                jsonReader.endArray();
            } else {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    NameToValueAdapter.INSTANCE.promoteNameToValue(jsonReader);
                    K key = this.keyAdapter.read(jsonReader);
                    value = this.valueAdapter.read(jsonReader);
                    if (map.put(key, value) != null) {
                        throw new ParseFailureException(StringDecoder.resolve("") + key);
                    }
                }
                jsonReader.endObject();
            }
            return map;
        }

        /**
         * 写入map集合
         */
        @Override
        public void write(JsonWriter jsonWriter, Map<K, V> map) throws IOException {
            if (map == null) {
                jsonWriter.nullValue();
            } else if (complexMapKeySerialization) {
                ArrayList keys = new ArrayList(map.size());
                ArrayList values = new ArrayList(map.size());
                int i = 0;
                int hasComplexKeys = 0;
                for (Map.Entry entry : map.entrySet()) {
                    AbstractKey jsonTree = JsonStreams.toTree(this.keyAdapter.toJsonTree((K) entry.getKey()));
                    keys.add(jsonTree);
                    values.add((V) entry.getValue());
                    hasComplexKeys |= (jsonTree.isJsonArray() || jsonTree.isJsonObject()) ? 1 : 0;
                }
                if (hasComplexKeys != 0) {
                    jsonWriter.beginArray();
                    int size = keys.size();
                    while (i < size) {
                        jsonWriter.beginArray();
                        ElementWriter.write((AbstractKey) keys.get(i), jsonWriter);
                        this.valueAdapter.write(jsonWriter, (V) values.get(i));
                        jsonWriter.endArray();
                        i++;
                    }
                    jsonWriter.endArray();
                    return;
                }
                jsonWriter.beginObject();
                int size2 = keys.size();
                while (i < size2) {
                    jsonWriter.name(getKeyString((AbstractKey) keys.get(i)));
                    this.valueAdapter.write(jsonWriter, (V) values.get(i));
                    i++;
                }
                jsonWriter.endObject();
            } else {
                jsonWriter.beginObject();
                for (Map.Entry entry2 : map.entrySet()) {
                    jsonWriter.name(String.valueOf(entry2.getKey()));
                    this.valueAdapter.write(jsonWriter, (V) entry2.getValue());
                }
                jsonWriter.endObject();
            }
        }

        public final String getKeyString(AbstractKey jsonElement) {
            if (jsonElement.isJsonPrimitive()) {
                PrimitiveValue asJsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (asJsonPrimitive.isNumber()) {
                    return String.valueOf(asJsonPrimitive.getAsNumber());
                }
                if (asJsonPrimitive.isBoolean()) {
                    return Boolean.toString(asJsonPrimitive.getAsBoolean());
                }
                if (asJsonPrimitive.isString()) {
                    return asJsonPrimitive.getAsString();
                }
                throw new AssertionError();
            } else if (jsonElement.isJsonNull()) {
                return StringDecoder.resolve("");
            } else {
                throw new AssertionError();
            }
        }
    }
}
