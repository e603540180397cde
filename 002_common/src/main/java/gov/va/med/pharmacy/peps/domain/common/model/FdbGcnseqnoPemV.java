/*
 * Maps rows of PPSNEPL.FDB_GCNSEQNO_PEM_V to an entity whose only state is a two-part embedded key
 * of gcnseqno and monographid, and declares the named HQL queries over it. Three of the queries
 * limit monographid to values found in FdbMonographPemV rows for a bound :languageid, so callers
 * must set that parameter. The count of all monograph ids takes no parameter. Row identity and
 * equality come entirely from the key object.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * FdbGcnseqnoPemV.
 */
@NamedQueries({
        // Returns whole entities with a positive monographid that appears for the language, sorted
        // by gcnseqno; DISTINCT in the subquery only shapes the IN set, so outer rows sharing a
        // monographid still all come back. The next queries return the largest matching gcnseqno,
        // a count of every row with a positive monographid, and the same count limited to the
        // language; the counts are of rows, not of distinct ids.
        @NamedQuery(name = "retreiveGcnsMonographids",
                query = "FROM FdbGcnseqnoPemV item "
                        + "WHERE item.id.monographid > 0 "
                        + "AND item.id.monographid IN"
                        + "(SELECT DISTINCT(item2.id.monographid) "
                        + "FROM FdbMonographPemV item2 "
                        + "WHERE item2.id.languageid = :languageid)  "
                        + "ORDER BY "
                        + "item.id.gcnseqno"),
        @NamedQuery(name = "retrieveMaxGcn",
                query = "SELECT MAX(item.id.gcnseqno) "
                        + "FROM FdbGcnseqnoPemV item "
                        + "WHERE item.id.monographid IN"
                        + "(SELECT DISTINCT(item2.id.monographid) "
                        + "FROM FdbMonographPemV item2 "
                        + "WHERE item2.id.languageid =  :languageid)"),
        @NamedQuery(name = "retrieveAllMonographIdsCount",
                query = "SELECT COUNT(item.id.monographid) "
                        + "FROM FdbGcnseqnoPemV item "
                        + "WHERE item.id.monographid > 0 "),
        @NamedQuery(name = "retrieveGcnCount",
                query = "SELECT COUNT(item.id.monographid) "
                        + "FROM FdbGcnseqnoPemV item "
                        + "WHERE item.id.monographid > 0 "
                        + "AND item.id.monographid IN"
                        + "(SELECT DISTINCT(item2.id.monographid) "
                        + "FROM FdbMonographPemV item2 "
                        + "WHERE item2.id.languageid =  :languageid)")})

@Entity
@Table(name = "FDB_GCNSEQNO_PEM_V", schema = "PPSNEPL")
public class FdbGcnseqnoPemV extends DataObject implements Serializable {

    /**
     * SERIAL VERSION.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID.
     */
    private FdbGcnseqnoPemVId id;

    /**
     * Default constructor.
     */
    public FdbGcnseqnoPemV() {
        // JPA needs this no-argument constructor to build instances by reflection; the key stays
        // null until setId is called.
        super();
    }

    /**
     * Constructor.
     *
     * @param aId the id to set
     */
    public FdbGcnseqnoPemV(final FdbGcnseqnoPemVId aId) {

        // Keeps the caller's key object itself, so later changes to that object change this
        // entity's identity.
        this.id = aId;

    }

    // The overrides bind both key properties to non-null numeric columns of precision 22 and scale
    // 0, matching the column mappings declared on the key class.
    @EmbeddedId
    @AttributeOverrides({
            @AttributeOverride(name = "gcnseqno",
                    column =
                    @Column(name = "GCNSEQNO", nullable = false, precision = 22, scale = 0)),
            @AttributeOverride(name = "monographid",
                    column =
                    @Column(name = "MONOGRAPHID", nullable = false, precision = 22, scale = 0))})
    public FdbGcnseqnoPemVId getId() {
        return this.id;
    }

    public void setId(final FdbGcnseqnoPemVId aId) {
        this.id = aId;
    }

}
