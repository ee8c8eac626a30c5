/*
 * Loads a list of path suffixes from a bundled asset once, at the first getInstance call, and
 * answers whether a path ends with any of them. Loading errors are logged and leave the list
 * empty, and then every path fails to match.
 */
package com.quaveza;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** Paths listed (one a line) in an asset file, left out of size counts. */
public class AssetLineMatcher {
    private static final String ASSET = "core_excluded_paths.txt";
    private static AssetLineMatcher instance;
    private final List<String> lines = new ArrayList<>();

    public static synchronized AssetLineMatcher getInstance() {
        if (instance == null) {
            instance = new AssetLineMatcher();
        }
        return instance;
    }

    private AssetLineMatcher() {
        // Opens the asset through AppContext, so AppContext.init must have run before the first
        // getInstance.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(AppContext.get().getAssets().open(ASSET)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are trimmed and blank ones dropped, so "  a/b  " is stored as "a/b" and
                // empty lines never match everything.
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        } catch (Exception e) {
            Logger3.error("AssetLineMatcher", e);
        }
    }

    /** Whether path ends with one of the listed paths. */
    public boolean matchesAnyLine(String path) {
        for (String line : lines) {
            // A plain suffix test with no separator check: the entry "cache/x" matches both
            // "/data/cache/x" and "/data/mycache/x".
            if (path.endsWith(line)) {
                return true;
            }
        }
        return false;
    }
}
