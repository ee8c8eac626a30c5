package com.quaveza;

import java.lang.reflect.Modifier;

/** Writes the parts of a signature; with fullNames it shows types by full name and includes the return type. */
public class StringFormatter {
    public boolean fullNames;

    /**
     * Modifier names plus a trailing space, so callers can prepend it directly; e.g. public static
     * gives "public static ", no modifiers give "".
     */
    public String format(int modifiers) {
        String text = Modifier.toString(modifiers);
        return text.isEmpty() ? "" : text + " ";
    }

    public String format(Class type) {
        // A null type is printed as ANONYMOUS instead of throwing.
        if (type == null) {
            return "ANONYMOUS";
        }
        return fullNames ? type.getName() : type.getSimpleName();
    }

    /** The member's name and its parameter types in brackets, without the closing one. */
    public String format(String name, Class[] parameterTypes) {
        // The closing bracket is left to the caller.
        StringBuilder text = new StringBuilder(name).append('(');
        // A null parameterTypes gives just name and "(", the same as an empty array.
        for (int i = 0; parameterTypes != null && i < parameterTypes.length; i++) {
            text.append(i > 0 ? ", " : "").append(format(parameterTypes[i]));
        }
        return text.toString();
    }

    public void appendNames(StringBuffer buffer, String[] names) {
        // Names appear only in full mode; null or empty lists add nothing.
        if (fullNames && names != null && names.length > 0) {
            buffer.append(" [");
            for (int i = 0; i < names.length; i++) {
                buffer.append(i > 0 ? ", " : "").append(names[i]);
            }
            buffer.append(']');
        }
    }

    public void appendTypes(StringBuffer buffer, Class[] exceptionTypes) {
        // Null or empty exceptionTypes add nothing, so no bare " throws " is written.
        if (exceptionTypes != null && exceptionTypes.length > 0) {
            buffer.append(" throws ");
            for (int i = 0; i < exceptionTypes.length; i++) {
                buffer.append(i > 0 ? ", " : "").append(format(exceptionTypes[i]));
            }
        }
    }
}
