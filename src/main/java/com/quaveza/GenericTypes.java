/*
 * Thin static forwards to Gson's internal type helpers: the raw class of a type and the element or
 * key/value types of a collection or map type.
 */
package com.quaveza;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Generic type helpers (Gson's $Gson$Types, which is final). */
public final class GenericTypes {
    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static Type getCollectionElementType(Type context, Class<?> contextRawType) {
        return $Gson$Types.getCollectionElementType(context, contextRawType);
    }

    public static Type[] getMapKeyAndValueTypes(Type context, Class<?> contextRawType) {
        return $Gson$Types.getMapKeyAndValueTypes(context, contextRawType);
    }
}
