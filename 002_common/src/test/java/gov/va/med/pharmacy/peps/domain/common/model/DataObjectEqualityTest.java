/*
 * Checks the equality of three kinds of data objects. For a monograph, a different English title
 * or creation time makes it unequal, but different warnings or last-modified fields do not. For
 * the two-part key, the order of its parts matters. Two fresh update objects without a creation
 * time are never equal.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Date;

import org.junit.jupiter.api.Test;

class DataObjectEqualityTest {

    /**
     * One fixed instant is shared by every monograph built here, so two monographs differ only in
     * the fields a test changes.
     */
    private final Date created = new Date(1_700_000_000_000L);

    @Test
    void monographsWithTheSameIdCreationTitlesAndBrandNamesAreEqual() {
        EplFdbMonographPemDo monograph = monograph("Tamoxifen");
        EplFdbMonographPemDo same = monograph("Tamoxifen");
        same.setEnglishWarnings("other warnings");
        same.setLastModifiedBy("SOMEONE");
        same.setLastModifiedDtm(new Date());

        assertEquals(monograph, same);
        assertEquals(monograph.hashCode(), same.hashCode());
        assertNotEquals(monograph, monograph("Tamoxifen citrate"));
        EplFdbMonographPemDo createdLater = monograph("Tamoxifen");
        // Moving the creation time by one millisecond is enough to break equality.
        createdLater.setCreatedDtm(new Date(created.getTime() + 1));
        assertNotEquals(monograph, createdLater);
    }

    @Test
    void keysWithTheSamePartsAreEqual() {
        assertEquals(new EplOiAdminSchedAssocDoKey(1L, 2L), new EplOiAdminSchedAssocDoKey(1L, 2L));
        assertEquals(new EplOiAdminSchedAssocDoKey(1L, 2L).hashCode(), new EplOiAdminSchedAssocDoKey(1L, 2L).hashCode());
        // The same two values in swapped positions give unequal keys.
        assertNotEquals(new EplOiAdminSchedAssocDoKey(1L, 2L), new EplOiAdminSchedAssocDoKey(2L, 1L));
    }

    @Test
    void unsavedObjectsWithoutACreationTimeAreDistinct() {
        // Two instances built the same way, with no fields set, are still not equal.
        assertNotEquals(new EplVistaUpdateDo(), new EplVistaUpdateDo());
    }

    private EplFdbMonographPemDo monograph(String englishTitle) {
        EplFdbMonographPemDo monograph = new EplFdbMonographPemDo(7L, "LOADER", created);
        monograph.setEnglishTitle(englishTitle);
        monograph.setSpanishTitle("Tamoxifeno");
        monograph.setEnglishBrandName("Nolvadex");
        return monograph;
    }
}
