/*
 * Abstract Box that also implements ContainerMarker, passing type, name and mediaType unchanged to
 * Box.
 */
package com.quaveza;

public abstract class BaseBox extends Box implements ContainerMarker{
    public BaseBox(int type,String name,Class mediaType) {
        super(type,name,mediaType);
    }
}
