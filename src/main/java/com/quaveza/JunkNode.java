/*
 * A named junk entry that adds related nodes to two caller-supplied lists.
 */
package com.quaveza;

import java.util.List;

public interface JunkNode {

    public String getName();

    public void collectChildren(List<JunkNode> parents, List<JunkNode> children);
}
