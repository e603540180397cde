/*
 * Maps rows of PPSNEPL.FDB_GCNSEQNO_PLBLW_V, each linking a gcnseqno to an lwid with an optional
 * priority, to an entity that holds only that three-part embedded key. It also declares the named
 * HQL queries that read these rows. Only the first query takes a parameter, :languageid.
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
 * FdbGcnseqnoPlblwV.
 */
@NamedQueries({
        // The first query returns each lwid once, in order, limited to those that have an
        // FdbPlblwarningsV row for the language. The second returns every gcnseqno in ascending
        // order, repeating a value once per row because it has no DISTINCT. The third returns
        // whole entities sorted by gcnseqno, then lwid, then priority.
        @NamedQuery(name = "retreiveLwIdMapByLanguageId",
                query = "SELECT distinct item.id.lwid "
                        + "FROM FdbGcnseqnoPlblwV item "
                        + "WHERE item.id.lwid IN"
                        + "(SELECT item2.id.lwid "
                        + "FROM FdbPlblwarningsV item2 "
                        + "WHERE item2.id.languageid = :languageid)  "
                        + "ORDER BY "
                        + "item.id.lwid"),
        @NamedQuery(name = "retreiveAllGcnsMap",
                query = "SELECT item.id.gcnseqno "
                        + "FROM FdbGcnseqnoPlblwV item "
                        + "ORDER BY "
                        + "item.id.gcnseqno "),
        @NamedQuery(name = "retreiveGcnLwIdAndPriorityMap",
                query = "FROM FdbGcnseqnoPlblwV item "
                        + "ORDER BY "
                        + "item.id.gcnseqno,item.id.lwid,item.id.priority ")})

@Entity
@Table(name = "FDB_GCNSEQNO_PLBLW_V", schema = "PPSNEPL")
public class FdbGcnseqnoPlblwV extends DataObject implements Serializable {

    /**
     * SERIAL VERSION.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID.
     */
    private FdbGcnseqnoPlblwVId id;

    /**
     * Default constructor.
     */
    public FdbGcnseqnoPlblwV() {
        // JPA needs this constructor to instantiate the entity; the key stays null until set.
        super();
    }

    /**
     * Constructor.
     *
     * @param aId the id to set
     */
    public FdbGcnseqnoPlblwV(final FdbGcnseqnoPlblwVId aId) {

        // Stores the given key object without copying it.
        this.id = aId;

    }

    // gcnseqno and lwid map to non-null columns, and lwid is limited to 4 characters. PRIORITY has
    // no nullable=false, so a loaded key may carry a null priority.
    @EmbeddedId
    @AttributeOverrides({
            @AttributeOverride(name = "gcnseqno",
                    column =
                    @Column(name = "GCNSEQNO", nullable = false, precision = 22, scale = 0)),
            @AttributeOverride(name = "lwid", column = @Column(name = "LWID", nullable = false,
                    length = 4)),
            @AttributeOverride(name = "priority",
                    column = @Column(name = "PRIORITY", precision = 22, scale = 0))})
    public FdbGcnseqnoPlblwVId getId() {
        return this.id;
    }

    public void setId(final FdbGcnseqnoPlblwVId aId) {
        this.id = aId;
    }

}
