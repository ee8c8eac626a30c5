package com.quaveza;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/** Makes new instances of a type: its instance creator, its no-argument constructor, or a default collection (Gson's ConstructorConstructor). */
public final class InstanceCreators {
    private final ConstructorConstructor constructors;

    public InstanceCreators(Map<Type, InstanceCreator<?>> instanceCreators) {
        // Registered instance creators are used before a type's constructors.
        constructors = new ConstructorConstructor(instanceCreators);
    }

    public <T> ValueProvider2<T> get(TypeToken<T> type) {
        final ObjectConstructor<T> constructor = constructors.get(type);
        // The constructor is looked up once. Each call of the provider builds a new instance with
        // it.
        return constructor::construct;
    }
}
