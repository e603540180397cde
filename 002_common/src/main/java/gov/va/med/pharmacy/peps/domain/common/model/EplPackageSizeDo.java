/*
 * Maps one row of EPL_PACKAGE_SIZES as a JPA entity whose annotations sit on the getters, so the
 * persistence provider reads and writes each field through these accessors. On save the key comes
 * from the EPL_PACKAGE_SIZES_SEQ sequence; the size is required and the NDF IEN is optional.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * EplPackageSizeDo: an NDF package size, inserted by PackageSizeFileReader.
 */
@Entity
@Table(name = "EPL_PACKAGE_SIZES", schema = "PPSNEPL")
public class EplPackageSizeDo extends AuditedDataObject {

    private static final long serialVersionUID = 1L;

    private Long eplId;

    private Double packageSize;

    private Long ndfPackageSizeIen;

    /**
     * Stays null until the entity is persisted, when the sequence generator named here fills it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "packageSizeSeqGen")
    @SequenceGenerator(name = "packageSizeSeqGen", sequenceName = "EPL_PACKAGE_SIZES_SEQ")
    @Column(name = "EPL_ID", unique = true, nullable = false, precision = 30, scale = 0)
    public Long getEplId() {
        return this.eplId;
    }

    public void setEplId(final Long aEplId) {
        this.eplId = aEplId;
    }

    /**
     * Kept as a Double, so an imported size of "1,000" ends up stored as 1000.0, as the import
     * test expects.
     */
    @Column(name = "PACKAGE_SIZE", nullable = false)
    public Double getPackageSize() {
        return this.packageSize;
    }

    public void setPackageSize(final Double aPackageSize) {
        this.packageSize = aPackageSize;
    }

    /**
     * Optional, unlike the size; the import test sorts the saved rows by this value.
     */
    @Column(name = "NDF_PACKAGE_SIZE_IEN", precision = 30, scale = 0)
    public Long getNdfPackageSizeIen() {
        return this.ndfPackageSizeIen;
    }

    public void setNdfPackageSizeIen(final Long aNdfPackageSizeIen) {
        this.ndfPackageSizeIen = aNdfPackageSizeIen;
    }
}
