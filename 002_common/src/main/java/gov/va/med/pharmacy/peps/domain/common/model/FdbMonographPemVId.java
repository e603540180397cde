/*
 * Serves as the composite key of the monograph view and is built from all five columns. Two rows
 * are therefore one entity only when every column matches, including the line text. equals and
 * hashCode use the same five fields through Objects.equals and Objects.hash. That keeps them
 * consistent with each other and lets null fields compare equal to null.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Id of FdbMonographPemV: the whole row of the view.
 */
@Embeddable
public class FdbMonographPemVId implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long monographid;

    private Long languageid;

    private String sectioncode;

    private Long sequencenumber;

    private String linetext;

    @Column(name = "MONOGRAPHID", nullable = false, precision = 22, scale = 0)
    public Long getMonographid() {
        return this.monographid;
    }

    public void setMonographid(final Long aMonographid) {
        this.monographid = aMonographid;
    }

    @Column(name = "LANGUAGEID", nullable = false, precision = 22, scale = 0)
    public Long getLanguageid() {
        return this.languageid;
    }

    public void setLanguageid(final Long aLanguageid) {
        this.languageid = aLanguageid;
    }

    /**
     * One character; the title query in FdbMonographPemV selects lines whose code is 'T'.
     */
    @Column(name = "SECTIONCODE", nullable = false, length = 1)
    public String getSectioncode() {
        return this.sectioncode;
    }

    public void setSectioncode(final String aSectioncode) {
        this.sectioncode = aSectioncode;
    }

    @Column(name = "SEQUENCENUMBER", nullable = false, precision = 22, scale = 0)
    public Long getSequencenumber() {
        return this.sequencenumber;
    }

    public void setSequencenumber(final Long aSequencenumber) {
        this.sequencenumber = aSequencenumber;
    }

    /**
     * Unlike the other four columns this one may be null, but it is still part of the key. Two
     * null texts compare equal in equals.
     */
    @Column(name = "LINETEXT", length = 2000)
    public String getLinetext() {
        return this.linetext;
    }

    public void setLinetext(final String aLinetext) {
        this.linetext = aLinetext;
    }

    /**
     * Uses instanceof, so an instance of a subclass can be equal to this id.
     */
    @Override
    public boolean equals(final Object aObj) {
        if (this == aObj) {
            return true;
        }
        if (!(aObj instanceof FdbMonographPemVId)) {
            return false;
        }
        final FdbMonographPemVId other = (FdbMonographPemVId) aObj;
        return Objects.equals(this.monographid, other.monographid)
                && Objects.equals(this.languageid, other.languageid)
                && Objects.equals(this.sectioncode, other.sectioncode)
                && Objects.equals(this.sequencenumber, other.sequencenumber)
                && Objects.equals(this.linetext, other.linetext);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so ids that are equal also have equal
        // hash codes.
        return Objects.hash(this.monographid, this.languageid, this.sectioncode, this.sequencenumber, this.linetext);
    }
}
