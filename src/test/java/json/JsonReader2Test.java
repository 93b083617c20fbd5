/*
 * Parses one JSON text and reads it through a nested node, an array and absent keys, checking the
 * fallback value each getter returns.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonReader2Test {

    @Test
    public void readsNestedObjectsAndArraysAndDefaultsForMissingKeys() {
        JsonReader2 root = new JsonReader2(
                "{\"user\":{\"uid\":42,\"name\":\"ann\",\"vip\":true},\"tags\":[{\"id\":7},{\"id\":9}]}");

        JsonReader2 user = root.getNode("user");
        assertEquals(42, user.getInt("uid"));
        assertEquals("ann", user.getString("name"));
        assertEquals(true, user.getBoolean("vip"));

        JsonReader2 tags = root.getArray("tags");
        assertEquals(2, tags.size());
        // Index 1 is the second array element, {"id":9}.
        assertEquals(9, tags.get(1).getInt("id"));

        // Missing keys give an empty string, 0, the caller's default or false rather than an
        // exception.
        assertEquals("", user.getString("missing"));
        assertEquals(0, user.getInt("missing"));
        assertEquals(5L, user.getLong("missing", 5L));
        assertFalse(user.getBoolean("missing"));
        // A missing node still returns an object rather than null, so a caller can test it with
        // isValid.
        JsonReader2 absent = root.getNode("nope");
        assertNotNull(absent);
        assertFalse(absent.isValid());
    }
}
