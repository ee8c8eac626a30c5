package com.quaveza;

public class TypedMethodInfo extends BaseMethodInfo implements MethodInfo {
    public Class returnType;
    public TypedMethodInfo(int modifiers, String name, Class type, Class[] parameterTypes,
                           String[] parameterNames, Class[] exceptionNames, Class returnType) {
        super(modifiers, name, type, parameterTypes, parameterNames, exceptionNames);
        this.returnType = returnType;
    }
    @Override
    public String toDisplayString(StringFormatter formatter) {
        StringBuffer result = new StringBuffer();
        result.append(formatter.format(getModifiers()));
        if (formatter.fullNames) {
            result.append(formatter.format(getReturnType()));
        }
        if (formatter.fullNames) {
            result.append(" ");
        }
        result.append(formatter.format(getName(), getParameterTypes()));
        result.append(StringDecoder.resolve("KQ=="));
        result.append(getExceptionNames());
        formatter.appendNames(result, getParameterNames());
        formatter.appendTypes(result, getExceptionTypes());
        return result.toString();
    }
    public Class getReturnType() {
        if (returnType == null) {
            returnType = resolveType(6);
        }
        return returnType;
    }
}
