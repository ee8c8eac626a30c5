package com.quaveza;

/** Reads a list of permission names into a {@link PermissionChecker4}. */
public class ArgsParser {
    public static PermissionChecker4 parseFlags(String[] permissions) {
        // The array is passed on as is, with nothing checked here.
        return new PermissionChecker4(permissions);
    }
}
