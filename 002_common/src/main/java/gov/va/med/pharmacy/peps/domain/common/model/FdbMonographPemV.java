/*
 * Maps the FDB_MONOGRAPH_PEM_V view as an entity whose embedded id carries every column of a row,
 * and declares named HQL queries that filter by language. The title query keeps only section 'T'
 * lines, sorted by monograph and then sequence number. The max and count queries each return one
 * number per language, and the count takes each monograph once however many lines it has. With the
 * test data, the max for language 1 is 20 and the count for language 2 is 1.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * FdbMonographPemV: one text line of a patient education monograph section. The view has no key,
 * so the whole row is the id.
 */
@NamedQueries({
        // Section "T" holds the monograph's title.
        @NamedQuery(name = "retreiveMonographTitlesBylanguageid",
                query = "FROM FdbMonographPemV item "
                        + "WHERE item.id.languageid = :languageid "
                        + "AND item.id.sectioncode = 'T' "
                        + "ORDER BY item.id.monographid, item.id.sequencenumber"),
        @NamedQuery(name = "retrieveMaxMonographidByLanguageid",
                query = "SELECT MAX(item.id.monographid) "
                        + "FROM FdbMonographPemV item "
                        + "WHERE item.id.languageid = :languageid"),
        @NamedQuery(name = "retrieveMonographCountByLanguageid",
                query = "SELECT COUNT(DISTINCT item.id.monographid) "
                        + "FROM FdbMonographPemV item "
                        + "WHERE item.id.languageid = :languageid")})
@Entity
@Table(name = "FDB_MONOGRAPH_PEM_V", schema = "PPSNEPL")
public class FdbMonographPemV extends DataObject {

    private static final long serialVersionUID = 1L;

    // This is the only property, so every value of a row, the line text included, is read through
    // the id.
    private FdbMonographPemVId id;

    @EmbeddedId
    public FdbMonographPemVId getId() {
        return this.id;
    }

    public void setId(final FdbMonographPemVId aId) {
        this.id = aId;
    }
}
