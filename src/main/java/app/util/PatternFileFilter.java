/*
 * Accepts a file only when its whole name matches FilePatterns.NAME_PATTERN, ignoring the
 * directory. One shared instance is exposed.
 */
package app.util;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFileFilter implements FilenameFilter
{
    public static final PatternFileFilter INSTANCE;

    static {
        INSTANCE = new PatternFileFilter();
    }

    @Override
    public final boolean accept(final File file, final String anotherString) {
        return FilePatterns.NAME_PATTERN.matcher(anotherString).matches();
    }
}
