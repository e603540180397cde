/*
 * Maps the FDB_PLBLWARNINGS_V view as an entity keyed by an embedded id that holds the whole row.
 * It declares two queries that filter by language: a count of distinct label ids and the largest
 * label id. Because lwid is a String, MAX compares text.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * FdbPlblwarningsV: one text line of a warning label. The view has no key, so the whole row is the
 * id.
 */
@NamedQueries({
        // Counts each label once however many lines it has. For language 1 the test has '0001'
        // twice, '0002' and '0000', which gives 3.
        @NamedQuery(name = "retrieveWarningLabelCount",
                query = "SELECT COUNT(DISTINCT item.id.lwid) "
                        + "FROM FdbPlblwarningsV item "
                        + "WHERE item.id.languageid = :languageid"),
        @NamedQuery(name = "retrieveMaxLwid",
                query = "SELECT MAX(item.id.lwid) "
                        + "FROM FdbPlblwarningsV item "
                        + "WHERE item.id.languageid = :languageid")})
@Entity
@Table(name = "FDB_PLBLWARNINGS_V", schema = "PPSNEPL")
public class FdbPlblwarningsV extends DataObject {

    private static final long serialVersionUID = 1L;

    private FdbPlblwarningsVId id;

    @EmbeddedId
    public FdbPlblwarningsVId getId() {
        return this.id;
    }

    public void setId(final FdbPlblwarningsVId aId) {
        this.id = aId;
    }
}
