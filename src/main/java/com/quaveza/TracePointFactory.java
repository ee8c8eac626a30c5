/*
 * Each instance wraps one AspectJ Factory bound to a file name and class; signatures and static
 * sites come from it, and makePoint joins a site with runtime objects into a TracePoint.
 */
package com.quaveza;

import org.mp4parser.aspectj.lang.reflect.MethodSignature;
import org.mp4parser.aspectj.runtime.reflect.Factory;

/** Makes the signatures, sites and join points of traced members of a class (AspectJ's Factory). */
public class TracePointFactory {
    public final Factory factory;

    public TracePointFactory(String fileName, Class type) {
        factory = new Factory(fileName, type);
    }

    public MethodSignature makeSignature(String modifiers, String name, String declaringType, String paramTypes,
                                         String paramNames, String exceptionTypes, String returnType) {
        return factory.makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public TracePoint.Site makeStaticSite(String kind, MethodSignature signature, int line) {
        // kind is an AspectJ join-point kind such as method-execution, stored with the source line
        // in the static part.
        return new TracePoint.Site(factory.makeSJP(kind, signature, line));
    }

    public static TracePoint makePoint(TracePoint.Site site, Object thisObject, Object target) {
        return new TracePoint(Factory.makeJP(site.part, thisObject, target));
    }
}
