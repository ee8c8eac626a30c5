/*
 * Abstract Descriptor2 registered under descriptor tag 0x00 through the Descriptor annotation.
 */
package com.quaveza;

import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.Descriptor;

@Descriptor(tags = 0x00)
public abstract class ReservedDescriptor extends Descriptor2 {
}
