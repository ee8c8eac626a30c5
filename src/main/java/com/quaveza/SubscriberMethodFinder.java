/*
 * Builds the list of subscriber methods for a class by walking from the class up through its
 * superclasses. Each level's methods come from the first generated index that knows the class, or
 * otherwise from reflection. Subclasses are visited first, so their methods are listed before a
 * superclass can add a method of the same name and event type. Results are cached per class, and a
 * class with no subscriber methods causes an exception instead of an empty result.
 */
package com.quaveza;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Finds the @Subscribe methods of a subscriber class, from the indexes or by reflection, and caches them. */
public class SubscriberMethodFinder {
    /**
     * Static, so it is shared by every finder: a class found once is served from here whatever
     * indexes or flags a later finder has.
     */
    private static final Map<Class<?>, List<SubscriberInfo>> CACHE = new ConcurrentHashMap<>();
    private final List<SubscriberIndex> indexes;
    private final boolean strictMethodVerification;
    private final boolean ignoreGeneratedIndex;

    public SubscriberMethodFinder(List<SubscriberIndex> indexes, boolean strictMethodVerification, boolean ignoreGeneratedIndex) {
        this.indexes = indexes;
        this.strictMethodVerification = strictMethodVerification;
        this.ignoreGeneratedIndex = ignoreGeneratedIndex;
    }

    public List<SubscriberInfo> findSubscriberMethods(Class<?> subscriberClass) {
        List<SubscriberInfo> found = CACHE.get(subscriberClass);
        if (found != null) {
            // The cached list itself is returned, so every caller shares one list object.
            return found;
        }
        found = new ArrayList<>();
        for (Class<?> clazz = subscriberClass; clazz != null; clazz = clazz.getSuperclass()) {
            String name = clazz.getName();
            // The walk stops at the first platform class, and the methods of that class and
            // everything above it are never searched.
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
                break;
            }
            TypeInfo info = ignoreGeneratedIndex ? null : indexed(clazz);
            if (info != null) {
                for (SubscriberInfo method : info.getFields()) {
                    // An index entry is skipped when the same Method is already listed, using
                    // SubscriberInfo's method-only equality.
                    if (!found.contains(method)) {
                        found.add(method);
                    }
                }
            } else {
                findByReflection(clazz, found);
            }
        }
        // Nothing is cached on this path, so a later call searches again and throws again.
        if (found.isEmpty()) {
            throw new DescriptorException("Subscriber " + subscriberClass + " and its super classes have no public methods with the @Subscribe annotation");
        }
        // Two threads that miss the cache at the same time each build a list, and the later put
        // replaces the earlier one.
        CACHE.put(subscriberClass, found);
        return found;
    }

    private TypeInfo indexed(Class<?> clazz) {
        if (indexes != null) {
            for (SubscriberIndex index : indexes) {
                TypeInfo info = index.getSubscriberInfo(clazz);
                if (info != null) {
                    return info;
                }
            }
        }
        return null;
    }

    private void findByReflection(Class<?> clazz, List<SubscriberInfo> found) {
        for (Method method : clazz.getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            // Only public, non-static, non-abstract methods with exactly one parameter qualify,
            // and that parameter's type becomes the event type.
            if (params.length == 1 && (method.getModifiers() & Modifier.PUBLIC) != 0
                    && (method.getModifiers() & (Modifier.STATIC | Modifier.ABSTRACT)) == 0) {
                SubscriberInfo info = new SubscriberInfo(method, params[0], subscribe.threadMode(), subscribe.priority(), subscribe.sticky());
                boolean overridden = false;
                for (SubscriberInfo other : found) {
                    // A method already listed from a subclass with the same name and event type
                    // wins, so the superclass version is left out.
                    overridden |= other.method.getName().equals(method.getName()) && other.eventType == params[0];
                }
                if (!overridden) {
                    found.add(info);
                }
            } else if (strictMethodVerification) {
                throw new DescriptorException("@Subscribe method " + clazz.getName() + "." + method.getName()
                        + " must be public, non-static, non-abstract and have exactly one parameter");
            }
        }
    }
}
