package com.quaveza;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShapeGroup extends AbstractKey implements Iterable<AbstractKey> {
    public final List<AbstractKey> items = new ArrayList();

    public void addItem(AbstractKey key) {
        if (key == null) {
            key = NoOpKey.instance;
        }
        this.items.add(key);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof ShapeGroup) && ((ShapeGroup) obj).items.equals(this.items));
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Iterable
    public Iterator<AbstractKey> iterator() {
        return this.items.iterator();
    }
}
