/*
 * Composite key over gcnseqno, lwid and priority for one row of the gcnseqno-to-lwid view.
 * Equality and hashing both use all three fields, treating two nulls as equal and counting null as
 * 0 in the hash. As a result, a key made without a priority is distinct from one with the same
 * gcnseqno and lwid but a non-null priority.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * This is a composite primary key.
 *
 */
@Embeddable
public class FdbGcnseqnoPlblwVId implements Serializable {

    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = 1L;
    private Long gcnseqno;
    private String lwid;
    private Long priority;

    /**
     * Default constructor.
     */
    public FdbGcnseqnoPlblwVId() {

        // Do Nothing
    }

    /**
     * Constructor.
     *
     * @param aGcnseqno the gcnseqno to set
     * @param aLwid the lwid to set
     */
    public FdbGcnseqnoPlblwVId(final Long aGcnseqno, final String aLwid) {
        // Leaves priority null. Because equals includes priority, this key matches only keys whose
        // priority is also null.
        this.gcnseqno = aGcnseqno;
        this.lwid = aLwid;
    }

    /**
     * Constructor.
     *
     * @param aGcnseqno the gcnseqno to set
     * @param aLwid the lwid to set
     * @param aPriority the priority to set
     */
    public FdbGcnseqnoPlblwVId(final Long aGcnseqno, final String aLwid, final Long aPriority) {
        this.gcnseqno = aGcnseqno;
        this.lwid = aLwid;
        this.priority = aPriority;
    }

    @Column(name = "GCNSEQNO", nullable = false, precision = 22, scale = 0)
    public Long getGcnseqno() {
        return this.gcnseqno;
    }

    public void setGcnseqno(final Long aGcnseqno) {
        this.gcnseqno = aGcnseqno;
    }

    /**
     * The length of 4 matches the LWID override on the entity. Longer strings are not checked here
     * and would only fail when written to the database.
     */
    @Column(name = "LWID", nullable = false, length = 4)
    public String getLwid() {
        return this.lwid;
    }

    public void setLwid(final String aLwid) {
        this.lwid = aLwid;
    }

    @Column(name = "PRIORITY", precision = 22, scale = 0)
    public Long getPriority() {
        return this.priority;
    }

    public void setPriority(final Long aPriority) {
        this.priority = aPriority;
    }

    @Override
    public boolean equals(final Object aObj) {
        if (this == aObj) {
            return true;
        }
        if (aObj == null) {
            return false;
        }
        if (!(aObj instanceof FdbGcnseqnoPlblwVId)) {
            return false;
        }
        FdbGcnseqnoPlblwVId id = (FdbGcnseqnoPlblwVId) aObj;
        // Each of the three fields matches when both references are identical, including both
        // null, or when both are non-null and equal by value. Any single mismatch makes the keys
        // unequal.
        return ((this.getGcnseqno() == id.getGcnseqno())
                || (this.getGcnseqno() != null && id.getGcnseqno() != null && this.getGcnseqno()
                .equals(id.getGcnseqno())))
                && ((this.getLwid() == id.getLwid())
                || (this.getLwid() != null && id.getLwid() != null && this.getLwid().equals(
                id.getLwid())))
                && ((this.getPriority() == id.getPriority())
                || (this.getPriority() != null && id.getPriority() != null && this.getPriority()
                .equals(id.getPriority())));
    }

    @Override
    public int hashCode() {
        // Each field is folded in as ret*37 plus its hash, with null counting as 0. For gcnseqno
        // 1, a null lwid and priority 2: 17*37+1 = 630, then 630*37+0 = 23310, then 23310*37+2 =
        // 862472.
        int ret = 17;
        ret = 37 * ret + (getGcnseqno() == null ? 0 : this.getGcnseqno().hashCode());
        ret = 37 * ret + (getLwid() == null ? 0 : this.getLwid().hashCode());
        ret = 37 * ret + (getPriority() == null ? 0 : this.getPriority().hashCode());
        return ret;
    }

}
