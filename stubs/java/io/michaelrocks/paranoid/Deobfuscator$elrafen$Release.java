// Stand-in for the string table that the Paranoid obfuscator (io.michaelrocks.paranoid) generates
// at build time, written for this project because this repository lacks the generated class.
// It decodes nothing and holds no text: getString(id) returns a token of its own computed from
// the id, spelled as an opaque colour "#FFRRGGBB" (callers parse colours from it), the same token
// for the same id and, for every id used in this code, a different token for different ids.
package io.michaelrocks.paranoid;

import java.util.Locale;

public class Deobfuscator$elrafen$Release {

    public static String getString(long id) {
        // 64-bit finaliser mix (as in MurmurHash3), low 24 bits as the colour.
        long h = id;
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= h >>> 33;
        return String.format(Locale.US, "#FF%06X", h & 0xFFFFFF);
    }
}
