/*
 * Builds AspectJ tracing objects for one class. createMethod makes a method signature through the
 * parent factory. addMethod or createCall turns a signature into a static join point through
 * makeSJP, wrapped in StringWarmup.Marker. invoke or createInvocation combines such a site with
 * this, the target and an optional argument into a runtime join point through Factory.makeJP,
 * wrapped in StringWarmup.
 */
package com.quaveza;

import org.mp4parser.aspectj.lang.reflect.MethodSignature;
import org.mp4parser.aspectj.runtime.reflect.Factory;

/** Makes the sites and calls of traced members of a class. */
public class MethodBuilder extends TracePointFactory {
    public MethodBuilder(String fileName, Class type) {
        super(fileName, type);
    }

    public MethodSignature createMethod(String modifiers, String name, String declaringType, String paramTypes,
                                        String paramNames, String exceptionTypes, String returnType) {
        return makeSignature(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public Marker.StaticPoint addMethod(String kind, MethodSignature signature, int line) {
        return createCall(kind, signature, line);
    }

    public StringWarmup.Marker createCall(String kind, MethodSignature signature, int line) {
        // kind, signature and line go to the inherited factory unchanged.
        return new StringWarmup.Marker(factory.makeSJP(kind, signature, line));
    }

    /**
     * site must come from createCall; any other Marker.StaticPoint fails the cast.
     */
    public static Marker invoke(Marker.StaticPoint site, Object thisObject, Object target, Object arg) {
        return createInvocation((StringWarmup.Marker) site, thisObject, target, arg);
    }

    public static StringWarmup createInvocation(StringWarmup.Marker site, Object thisObject, Object target) {
        return new StringWarmup(Factory.makeJP(site.part, thisObject, target));
    }

    public static StringWarmup createInvocation(StringWarmup.Marker site, Object thisObject, Object target, Object arg) {
        return new StringWarmup(Factory.makeJP(site.part, thisObject, target, arg));
    }
}
