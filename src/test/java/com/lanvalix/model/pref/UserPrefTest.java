package com.lanvalix.model.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanvalix.model.pref.data.UserPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UserPrefTest {

    @Test
    public void savedAuthTokenIsWrittenToThePrefsFileAndReadBack() {
        assertEquals("", UserPref.getAuthToken());
        UserPref.setAuthToken("tok-123");

        // The value reaches the MIMICONFIG file on disk, which a reopened prefs file reads.
        File file = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs/MIMICONFIG.xml");
        String xml = "";
        for (int i = 0; i < 50 && !xml.contains("tok-123"); i++) {
            xml = read(file);
            if (!xml.contains("tok-123")) {
                try { Thread.sleep(100); } catch (InterruptedException ignored) { }
            }
        }
        assertTrue(xml, xml.contains("tok-123"));

        assertEquals("tok-123", RuntimeEnvironment.getApplication()
                .getSharedPreferences("MIMICONFIG", Context.MODE_PRIVATE)
                .getString("authorization", null));
        assertEquals("tok-123", UserPref.getAuthToken());
    }

    private static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            return "";
        }
    }
}
