/*
 * Maps DataObject's four audit fields to the CREATED_BY, CREATED_DTM, LAST_MODIFIED_BY and
 * LAST_MODIFIED_DTM columns by overriding only the getters. Entity subclasses inherit these
 * columns, and the setters stay in DataObject.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * Base of the mapped data objects that store the audit fields in the usual columns.
 */
@MappedSuperclass
public abstract class AuditedDataObject extends DataObject {

    private static final long serialVersionUID = 1L;

    /**
     * The creation columns are not nullable, so they must be set before a save, as
     * HibernateDao.insert does.
     */
    @Override
    @Column(name = "CREATED_BY", nullable = false, length = 50)
    public String getCreatedBy() {
        return this.createdBy;
    }

    @Override
    @Column(name = "CREATED_DTM", nullable = false)
    public Date getCreatedDtm() {
        return this.createdDtm;
    }

    @Override
    @Column(name = "LAST_MODIFIED_BY", length = 50)
    public String getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    @Override
    @Column(name = "LAST_MODIFIED_DTM")
    public Date getLastModifiedDtm() {
        return this.lastModifiedDtm;
    }
}
