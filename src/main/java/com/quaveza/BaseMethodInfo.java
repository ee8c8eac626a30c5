package com.quaveza;

/** The signature of a member: modifiers, name, declaring type, parameters and exceptions; shown by a {@link StringFormatter}. */
public abstract class BaseMethodInfo {
    private final int modifiers;
    private final String name;
    private final Class declaringType;
    private final Class[] parameterTypes;
    private final String[] parameterNames;
    private final Class[] exceptionTypes;

    public BaseMethodInfo(int modifiers, String name, Class declaringType, Class[] parameterTypes,
                          String[] parameterNames, Class[] exceptionTypes) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
        this.parameterTypes = parameterTypes;
        this.parameterNames = parameterNames;
        this.exceptionTypes = exceptionTypes;
    }

    public abstract String toDisplayString(StringFormatter formatter);

    public int getModifiers() {
        return modifiers;
    }

    public String getName() {
        return name;
    }

    /**
     * The getters return the held arrays themselves, not copies; changes to them show in this
     * object.
     */
    public Class[] getParameterTypes() {
        return parameterTypes;
    }

    public String[] getParameterNames() {
        return parameterNames;
    }

    public Class[] getExceptionTypes() {
        return exceptionTypes;
    }

    /** The exception types' names, separated by commas. */
    public String getExceptionNames() {
        StringBuilder names = new StringBuilder();
        // A null array gives ""; two types give "java.io.IOException, java.lang.Exception".
        for (int i = 0; exceptionTypes != null && i < exceptionTypes.length; i++) {
            names.append(i > 0 ? ", " : "").append(exceptionTypes[i].getName());
        }
        return names.toString();
    }

    /**
     * The type at a position of the signature (0 modifiers, 1 name, 2 declaring type, 3 parameter
     * types, 4 parameter names, 5 exception types, 6 return type); only the declaring type is kept here.
     */
    public Class resolveType(int index) {
        // Only position 2 resolves here; every other index gives null unless a subclass overrides
        // this.
        return index == 2 ? declaringType : null;
    }

    @Override
    public String toString() {
        // Each call formats with a new StringFormatter.
        return toDisplayString(new StringFormatter());
    }
}
