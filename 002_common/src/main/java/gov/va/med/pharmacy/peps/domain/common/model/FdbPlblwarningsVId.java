/*
 * Forms the composite key of the warning-label view from its four columns, so rows are told apart
 * only by the full combination of label id, language, sequence number and text. equals and
 * hashCode cover the same four fields through the Objects helpers. This keeps them consistent with
 * each other and makes them accept nulls.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Id of FdbPlblwarningsV: the whole row of the view.
 */
@Embeddable
public class FdbPlblwarningsVId implements Serializable {

    private static final long serialVersionUID = 1L;

    private String lwid;

    private Long languageid;

    private Long sequencenumber;

    private String warningtext;

    /**
     * A text id of up to four characters, such as '0001'. Sorting and MAX on it compare strings,
     * not numbers.
     */
    @Column(name = "LWID", nullable = false, length = 4)
    public String getLwid() {
        return this.lwid;
    }

    public void setLwid(final String aLwid) {
        this.lwid = aLwid;
    }

    @Column(name = "LANGUAGEID", nullable = false, precision = 22, scale = 0)
    public Long getLanguageid() {
        return this.languageid;
    }

    public void setLanguageid(final Long aLanguageid) {
        this.languageid = aLanguageid;
    }

    @Column(name = "SEQUENCENUMBER", nullable = false, precision = 22, scale = 0)
    public Long getSequencenumber() {
        return this.sequencenumber;
    }

    public void setSequencenumber(final Long aSequencenumber) {
        this.sequencenumber = aSequencenumber;
    }

    /**
     * May be null, yet it is still part of the key; equals treats two null texts as equal.
     */
    @Column(name = "WARNINGTEXT", length = 2000)
    public String getWarningtext() {
        return this.warningtext;
    }

    public void setWarningtext(final String aWarningtext) {
        this.warningtext = aWarningtext;
    }

    @Override
    public boolean equals(final Object aObj) {
        if (this == aObj) {
            return true;
        }
        if (!(aObj instanceof FdbPlblwarningsVId)) {
            return false;
        }
        final FdbPlblwarningsVId other = (FdbPlblwarningsVId) aObj;
        return Objects.equals(this.lwid, other.lwid)
                && Objects.equals(this.languageid, other.languageid)
                && Objects.equals(this.sequencenumber, other.sequencenumber)
                && Objects.equals(this.warningtext, other.warningtext);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal ids share a hash code.
        return Objects.hash(this.lwid, this.languageid, this.sequencenumber, this.warningtext);
    }
}
