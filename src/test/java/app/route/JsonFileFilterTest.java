/*
 * Tests the accept rules of app.route.JsonFileFilter, which is built by reflection through its int
 * constructor. Modes 0 and 1 expect a case-sensitive ".json.gz" suffix, and modes 2 and above
 * expect the extension "json".
 */
package app.route;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileFilter;

import org.junit.Assume;
import org.junit.Test;

/**
 * The rules of app.route.JsonFileFilter (cache and export file filters). Loaded by name: the class
 * joins the build once V1 (Intrinsics) is there too; until then skipped.
 */
public class JsonFileFilterTest {
    private static FileFilter filter(int mode) throws Exception {
        Class<?> type;
        try {
            // Loaded by name; when Class.forName cannot find the class, Assume.assumeTrue(false)
            // marks the test as skipped rather than failed.
            type = Class.forName("app.route.JsonFileFilter");
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue("app.route.JsonFileFilter is not in the build yet", false);
            return null;
        }
        return (FileFilter) type.getConstructor(int.class).newInstance(mode);
    }

    @Test
    public void modesZeroAndOneAcceptOnlyNamesEndingInJsonGz() throws Exception {
        for (int mode = 0; mode <= 1; mode++) {
            FileFilter filter = filter(mode);
            assertTrue(filter.accept(new File("/cache/tiles/12_34.json.gz")));
            assertFalse(filter.accept(new File("/cache/tiles/12_34.json")));
            // Upper case fails the check, so the suffix match is case-sensitive.
            assertFalse(filter.accept(new File("/cache/tiles/12_34.JSON.GZ")));
        }
    }

    @Test
    public void modeTwoAndAboveAcceptTheExtensionJson() throws Exception {
        for (int mode = 2; mode <= 3; mode++) {
            FileFilter filter = filter(mode);
            assertTrue(filter.accept(new File("/routes/r1.json")));
            // ".json.gz" counts as the extension gz, and a file named just "json" has no
            // extension.
            assertFalse(filter.accept(new File("/routes/r1.json.gz")));
            assertFalse(filter.accept(new File("/routes/json")));
        }
    }
}
