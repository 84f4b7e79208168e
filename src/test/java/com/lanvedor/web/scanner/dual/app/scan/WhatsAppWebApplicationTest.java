/*
 * Checks under Robolectric that the manifest's application class is created and returned by
 * getInstance, and that its LitePal store keeps FileData rows. Saving a row makes it findable by
 * origin name; saving the same object again updates that row; a row read back with find can be
 * changed and saved; and a new row with an origin name already stored fails to save, leaving the
 * count at 1.
 */
package com.lanvedor.web.scanner.dual.app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppWebApplicationTest {

    /**
     * Origin and stored name start equal and the type is 1, so rows differ only by name.
     */
    private static FileData row(String originName) {
        FileData data = new FileData();
        data.setOriginFileName(originName);
        data.setFileName(originName);
        data.setFileType(1);
        return data;
    }

    @Test
    public void startCreatesTheManifestApplicationAndItsStoreKeepsRows() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WhatsAppWebApplication);
        assertSame(RuntimeEnvironment.getApplication(), WhatsAppWebApplication.getInstance());

        // The first save of a new row returns true.
        assertTrue(row("photo.jpg").save());
        assertEquals(1, LitePal.where("originFileName = ?", "photo.jpg").count(FileData.class));
        // Matching is on the exact name, so another name counts 0.
        assertEquals(0, LitePal.where("originFileName = ?", "other.jpg").count(FileData.class));
    }

    /** The download and rename jobs save rows again; a second download of one name is refused. */
    @Test
    public void savingASavedOrFoundRowUpdatesItAndAnOriginNameIsUnique() {
        // After the first save, the object carries its database id.
        FileData saved = row("clip.mp4");
        saved.save();
        // Saving an already saved object again updates its row, shown by the flag read back and
        // the matching id.
        saved.setDownloadSuc(true);
        assertTrue(saved.save());
        FileData found = LitePal.where("originFileName = ?", "clip.mp4").find(FileData.class).get(0);
        assertTrue(found.getDownloadSuc());
        // Equal ids show the second save changed the first row instead of adding one.
        assertEquals(saved.getId(), found.getId());

        found.setFileName("renamed.mp4");
        assertTrue(found.save());
        // A fresh row with an existing origin name is refused, so the count stays 1.
        assertFalse(row("clip.mp4").save());
        assertEquals(1, LitePal.where("originFileName = ?", "clip.mp4").count(FileData.class));
        // The rename saved through the found object is visible under the new name.
        assertEquals(1, LitePal.where("fileName = ?", "renamed.mp4").count(FileData.class));
    }
}
