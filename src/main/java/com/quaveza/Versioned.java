package com.quaveza;

import androidx.versionedparcelable.VersionedParcelable;

/** An object written and read field by field by a {@link ParcelHelper} (a VersionedParcelable). */
public interface Versioned extends VersionedParcelable {
}
