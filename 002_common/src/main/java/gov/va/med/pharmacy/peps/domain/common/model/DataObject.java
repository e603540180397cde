package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Base of the data objects: the audit fields. Mapped classes override the getters to map them.
 */
public abstract class DataObject implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String createdBy;

    protected Date createdDtm;

    protected String lastModifiedBy;

    protected Date lastModifiedDtm;

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedBy(final String aCreatedBy) {
        this.createdBy = aCreatedBy;
    }

    public Date getCreatedDtm() {
        return this.createdDtm;
    }

    public void setCreatedDtm(final Date aCreatedDtm) {
        this.createdDtm = aCreatedDtm;
    }

    public String getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    public void setLastModifiedBy(final String aLastModifiedBy) {
        this.lastModifiedBy = aLastModifiedBy;
    }

    public Date getLastModifiedDtm() {
        return this.lastModifiedDtm;
    }

    public void setLastModifiedDtm(final Date aLastModifiedDtm) {
        this.lastModifiedDtm = aLastModifiedDtm;
    }

    /**
     * Objects of one class are equal when they were created by the same user at the same time. An
     * object without a creation time is equal only to itself.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || getCreatedDtm() == null) {
            return false;
        }
        final DataObject other = (DataObject) obj;
        return getCreatedDtm().equals(other.getCreatedDtm()) && Objects.equals(getCreatedBy(), other.getCreatedBy());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCreatedBy(), getCreatedDtm());
    }
}
