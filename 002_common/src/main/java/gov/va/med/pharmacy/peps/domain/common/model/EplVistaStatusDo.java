package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * EplStatusDO
 * ppsn-common
 *
 */
@Entity
@Table(name = "EPL_VISTA_STATUS", schema = "PPSNEPL")
public class EplVistaStatusDo extends DataObject implements Serializable {

    private static final long serialVersionUID = 1138535946425060341L;

    private Long vistaStatusId;

    private String statusName;

    private String statusDesc;

    private String createdBy;

    private Date createdDtm;

    private String lastModifiedBy;

    private Date lastModifiedDtm;

    /**
     * Starts as an empty set, not null, so a new status can take updates without a null check. The
     * set is the inverse side, matched to the eplVistaStatus property (the getter name, not the
     * field name) of EplVistaUpdateDo.
     */
    private Set<EplVistaUpdateDo> eplVistaUpdates = new HashSet<>(
            0);

    /**
     * Public Constructor.
     */
    public EplVistaStatusDo() {

        super();

    }

    /**
     * Public Constructor for required properties.
     *
     * @param aStatusId EplStatusDO id
     * @param aCreatedBy EplStatusDO creator
     * @param aCreatedDtm EplStatusDO created date
     */
    public EplVistaStatusDo(final Long aStatusId, final String aCreatedBy, final Date aCreatedDtm) {

        super();

        // Sets only the columns declared not null: the id plus CREATED_BY and CREATED_DTM. Name,
        // description and modifier fields stay null, and the update set stays empty.
        this.vistaStatusId = aStatusId;
        this.createdBy = aCreatedBy;
        this.createdDtm = aCreatedDtm;

    }

    /**
     * Public Constructor for all properties.
     *
     * @param aStatusId EplStatusDO id
     * @param aStatusName EplnSatusDO name
     * @param aStatusDesc EplnSatusDO description
     * @param aCreatedBy EplStatusDO creator
     * @param aCreatedDtm EplStatusDO created date
     * @param aLastModifiedBy EplStatusDO last modifier
     * @param aLastModifiedDtm EplStatusDO last modified date
     * @param aEplVistaUpdates EplVistaUpdates
     */
    public EplVistaStatusDo(
            final Long aStatusId,
            final String aStatusName,
            final String aStatusDesc,
            final String aCreatedBy,
            final Date aCreatedDtm,
            final String aLastModifiedBy,
            final Date aLastModifiedDtm,
            final Set<EplVistaUpdateDo> aEplVistaUpdates) {

        super();

        this.vistaStatusId = aStatusId;
        this.statusName = aStatusName;
        this.statusDesc = aStatusDesc;
        this.createdBy = aCreatedBy;
        this.createdDtm = aCreatedDtm;
        this.lastModifiedBy = aLastModifiedBy;
        this.lastModifiedDtm = aLastModifiedDtm;
        // The caller's set is kept by reference, not copied. Passing null here replaces the empty
        // default with null.
        this.eplVistaUpdates = aEplVistaUpdates;

    }

    /**
     * Get methods.
     *
     * @return result Long
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "vistaStatusSeqGen")
    @SequenceGenerator(name = "vistaStatusSeqGen", sequenceName = "EPL_VISTA_STATUS_SEQ")
    @Column(name = "VISTA_STATUS_ID", unique = true, nullable = false, precision = 30,
            scale = 0)
    public Long getVistaStatusId() {
        // Mapping annotations sit on getters, so the provider reads and writes through these
        // accessors, and a getter rename changes the mapped property. New objects normally leave
        // the id null; it is filled from EPL_VISTA_STATUS_SEQ on insert.
        return this.vistaStatusId;
    }

    /**
     * Set methods.
     *
     * @param aVistaStatusId EplVistaStatusDO id
     */
    public void setVistaStatusId(final Long aVistaStatusId) {
        this.vistaStatusId = aVistaStatusId;
    }

    /**
     * Get methods.
     *
     * @return result String
     */
    @Column(name = "STATUS_NAME", length = 200)
    public String getStatusName() {
        // STATUS_NAME holds at most 200 characters and STATUS_DESC at most 1000; longer values
        // fail at the database, not here.
        return this.statusName;
    }

    /**
     * Set methods.
     *
     * @param aStatusName EplVistaStatusDO name
     */
    public void setStatusName(final String aStatusName) {
        this.statusName = aStatusName;
    }

    /**
     * Get methods.
     *
     * @return result String
     */
    @Column(name = "STATUS_DESC", length = 1000)
    public String getStatusDesc() {
        return this.statusDesc;
    }

    /**
     * Set methods.
     *
     * @param aStatusDesc EplVistaStatusDO description
     */
    public void setStatusDesc(final String aStatusDesc) {
        this.statusDesc = aStatusDesc;
    }

    /**
     * Get methods.
     *
     * @return result String
     */
    @Override
    @Column(name = "CREATED_BY", nullable = false, length = 50)
    public String getCreatedBy() {
        // CREATED_BY is not null and at most 50 characters, so it must be set before the first
        // insert.
        return this.createdBy;
    }

    /**
     * Set methods.
     *
     * @param aCreatedBy EplVistaStatusDO creator
     */
    @Override
    public void setCreatedBy(final String aCreatedBy) {
        this.createdBy = aCreatedBy;
    }

    /**
     * Get methods.
     *
     * @return result Date
     */
    @Override
    @Column(name = "CREATED_DTM", nullable = false)
    public Date getCreatedDtm() {
        return this.createdDtm;
    }

    /**
     * Set methods.
     *
     * @param aCreatedDtm EplVistaStatusDO created date
     */
    @Override
    public void setCreatedDtm(final Date aCreatedDtm) {
        this.createdDtm = aCreatedDtm;
    }

    /**
     * Get methods.
     *
     * @return result String
     */
    @Override
    @Column(name = "LAST_MODIFIED_BY", length = 50)
    public String getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    /**
     * Set methods.
     *
     * @param aLastModifiedBy EplVistaStatusDO last modifier
     */
    @Override
    public void setLastModifiedBy(final String aLastModifiedBy) {
        this.lastModifiedBy = aLastModifiedBy;
    }

    /**
     * Get methods.
     *
     * @return result Date
     */
    @Override
    @Column(name = "LAST_MODIFIED_DTM")
    public Date getLastModifiedDtm() {
        return this.lastModifiedDtm;
    }

    /**
     * Set methods.
     *
     * @param aLastModifiedDtm EplVistaStatusDO last modified date
     */
    @Override
    public void setLastModifiedDtm(final Date aLastModifiedDtm) {
        this.lastModifiedDtm = aLastModifiedDtm;
    }

    /**
     * Get method.
     *
     * @return result Set of EplVistaUpdateDO
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eplVistaStatus")
    public Set<EplVistaUpdateDo> getEplVistaUpdates() {
        // Loaded lazily; reading its contents after the persistence context has closed can throw
        // instead of returning data.
        return this.eplVistaUpdates;
    }

    /**
     * Set methods.
     *
     * @param aEplVistaUpdates EplVistaStatusDO EplVistaUpdates
     */
    public void setEplVistaUpdates(final Set<EplVistaUpdateDo> aEplVistaUpdates) {
        // Changes to this set alone write nothing to VISTA_STATUS_ID_FK. The link is stored
        // through setEplVistaStatus on each update, the owning side.
        this.eplVistaUpdates = aEplVistaUpdates;
    }

}
