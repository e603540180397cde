/*
 * Composite key of two Long values that identifies one gcnseqno-to-monographid row. Its equals and
 * hashCode both cover exactly these two fields and give null the same handling, so keys built
 * separately from the same values match in hash-based collections and in persistence lookups.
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
public class FdbGcnseqnoPemVId implements Serializable {

    /**
     * SERIAL VERSION.
     */
    private static final long serialVersionUID = 1L;
    private Long gcnseqno;
    private Long monographid;

    /**
     * Default constructor.
     */
    public FdbGcnseqnoPemVId() {

        // Do Nothing
    }

    /**
     * Constructor.
     *
     * @param aGcnseqno the gcnseqno to set
     * @param aMonographid the monographid to set
     */
    public FdbGcnseqnoPemVId(final Long aGcnseqno, final Long aMonographid) {
        this.gcnseqno = aGcnseqno;
        this.monographid = aMonographid;
    }

    @Column(name = "GCNSEQNO", nullable = false, precision = 22, scale = 0)
    public Long getGcnseqno() {
        return this.gcnseqno;
    }

    public void setGcnseqno(final Long aGcnseqno) {
        this.gcnseqno = aGcnseqno;
    }

    @Column(name = "MONOGRAPHID", nullable = false, precision = 22, scale = 0)
    public Long getMonographid() {
        return this.monographid;
    }

    public void setMonographid(final Long aMonographid) {
        this.monographid = aMonographid;
    }

    @Override
    public boolean equals(final Object aObj) {
        if (this == aObj) {
            return true;
        }
        if (aObj == null) {
            return false;
        }
        if (!(aObj instanceof FdbGcnseqnoPemVId)) {
            return false;
        }
        FdbGcnseqnoPemVId id = (FdbGcnseqnoPemVId) aObj;
        // A field matches when both sides hold the same reference, which includes both being null,
        // or both are non-null and equal by value; the value check matters because == on Long
        // compares references.
        return ((this.getGcnseqno() == id.getGcnseqno())
                || (this.getGcnseqno() != null && id.getGcnseqno() != null && this.getGcnseqno()
                .equals(id.getGcnseqno())))
                && ((this.getMonographid() == id.getMonographid())
                || (this.getMonographid() != null && id.getMonographid() != null && this
                .getMonographid().equals(id.getMonographid())));
    }

    @Override
    public int hashCode() {
        // Folds each field into 17 with multiplier 37, using 0 for null; for gcnseqno 5 and
        // monographid null, 17*37+5 = 634, then 634*37+0 = 23458.
        int ret = 17;
        ret = 37 * ret + (getGcnseqno() == null ? 0 : this.getGcnseqno().hashCode());
        ret = 37 * ret + (getMonographid() == null ? 0 : this.getMonographid().hashCode());
        return ret;
    }

}
