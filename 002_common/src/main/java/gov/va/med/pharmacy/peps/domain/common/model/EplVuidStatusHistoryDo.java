package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;
import java.util.Date;

/**
 * VistaVuidStatusHistory
 *
 */
public class EplVuidStatusHistoryDo extends DataObject implements Serializable {

    /*
    The names of the fields in this object. These names correspond to the field names in the 
    object class (not the database column names).
    */
    /**
     * Item Id.
     */
    public static final String EPL_ID = "id";
    /**
     * Item Type.
     */
    public static final String ITEM_TYPE = "itemType";
    /**
     * VUID.
     */
    public static final String VUID = "vuid";
    /**
     * Effective Date.
     */
    public static final String EFFECTIVE_DATE = "effectiveDtm";
    /**
     * Status.
     */
    public static final String STATUS = "status";
    /**
     * Carries no persistence annotations, unlike the entities beside it. The string constants
     * above name Java properties for lookups by property name.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private Long itemType;
    private String vuid;
    private Date effectiveDtm;
    private String status;
    private String createdBy;
    private Date createdDtm;
    private String lastModifiedBy;
    private Date lastModifiedDtm;

    /**
     * Public Constructor.
     */
    public EplVuidStatusHistoryDo() {

        super();

    }

    /**
     * Public constructor for required properties.
     *
     * @param aId id
     * @param aItemType Item type
     * @param aVuid VUID
     * @param aEffectiveDtm Effective date
     * @param aStatus status
     * @param aCreatedBy created by user
     * @param aCreatedDtm created date
     */
    public EplVuidStatusHistoryDo(
            final Long aId,
            final Long aItemType,
            final String aVuid,
            final Date aEffectiveDtm,
            final String aStatus,
            final String aCreatedBy,
            final Date aCreatedDtm) {

        super();

        this.id = aId;
        this.itemType = aItemType;
        this.vuid = aVuid;
        this.effectiveDtm = aEffectiveDtm;
        this.status = aStatus;

        // Assigns the audit fields directly. The full constructor goes through the overridable
        // setters instead, so a subclass override of those setters runs there but not here.
        this.createdBy = aCreatedBy;
        this.createdDtm = aCreatedDtm;

    }

    /**
     * Public constructor for all properties.
     *
     * @param aId id
     * @param aItemType Item type
     * @param aVuid VUID
     * @param aEffectiveDtm Effective date
     * @param aStatus status
     * @param aCreatedBy created by user
     * @param aCreatedDtm created date
     * @param aLastModifiedBy last modified by user
     * @param aLastModifiedDtm last modified date
     */
    public EplVuidStatusHistoryDo(
            final Long aId,
            final Long aItemType,
            final String aVuid,
            final Date aEffectiveDtm,
            final String aStatus,
            final String aCreatedBy,
            final Date aCreatedDtm,
            final String aLastModifiedBy,
            final Date aLastModifiedDtm) {

        super();

        this.id = aId;
        this.itemType = aItemType;
        this.vuid = aVuid;
        this.effectiveDtm = aEffectiveDtm;
        this.status = aStatus;

        // Calls setters that override DataObject, so any subclass override runs during
        // construction, before subclass fields are set.
        this.setCreatedBy(aCreatedBy);
        this.setCreatedDtm(aCreatedDtm);
        this.setLastModifiedBy(aLastModifiedBy);
        this.setLastModifiedDtm(aLastModifiedDtm);

    }

    /**
     * Get method.
     *
     * @return result Long
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Set method.
     *
     * @param aId id
     */
    public void setId(final Long aId) {
        this.id = aId;
    }

    /**
     * Get method.
     *
     * @return result Long
     */
    public Long getItemType() {
        return this.itemType;
    }

    /**
     * Set method.
     *
     * @param aItemType itemType
     */
    public void setItemType(final Long aItemType) {
        this.itemType = aItemType;
    }

    /**
     * Get method.
     *
     * @return result String
     */
    public String getVuid() {
        return this.vuid;
    }

    /**
     * Set method.
     *
     * @param aVuid VUID
     */
    public void setVuid(final String aVuid) {
        this.vuid = aVuid;
    }

    /**
     * Get method.
     *
     * @return result Date
     */
    public Date getEffectiveDtm() {
        return this.effectiveDtm;
    }

    /**
     * Set method.
     *
     * @param aEffectiveDtm effectiveDtm
     */
    public void setEffectiveDtm(final Date aEffectiveDtm) {
        this.effectiveDtm = aEffectiveDtm;
    }

    /**
     * Get method.
     *
     * @return result String
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * Set method.
     *
     * @param aStatus status
     */
    public void setStatus(final String aStatus) {
        this.status = aStatus;
    }

    /**
     * Get method.
     *
     * @return result String
     */
    @Override
    public String getCreatedBy() {
        return this.createdBy;
    }

    /**
     * Set method.
     *
     * @param aCreatedBy created by user
     */
    @Override
    public void setCreatedBy(final String aCreatedBy) {
        this.createdBy = aCreatedBy;
    }

    /**
     * Get method.
     *
     * @return result Date
     */
    @Override
    public Date getCreatedDtm() {
        return this.createdDtm;
    }

    /**
     * Set method.
     *
     * @param aCreatedDtm created date
     */
    @Override
    public void setCreatedDtm(final Date aCreatedDtm) {
        this.createdDtm = aCreatedDtm;
    }

    /**
     * Get method.
     *
     * @return result String
     */
    @Override
    public String getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    /**
     * Set method.
     *
     * @param aLastModifiedBy last modifier
     */
    @Override
    public void setLastModifiedBy(final String aLastModifiedBy) {
        this.lastModifiedBy = aLastModifiedBy;
    }

    /**
     * Get method.
     *
     * @return result Date
     */
    @Override
    public Date getLastModifiedDtm() {
        return this.lastModifiedDtm;
    }

    /**
     * Set method.
     *
     * @param aLastModifiedDtm last modified date
     */
    @Override
    public void setLastModifiedDtm(final Date aLastModifiedDtm) {
        this.lastModifiedDtm = aLastModifiedDtm;
    }

    /**
     * Method to return a string representing this object.
     *
     * @return result String
     */
    @Override
    public String toString() {
        // The hex value is the content-based hashCode below, not an identity hash, so equal
        // objects print the same prefix. The id and audit fields are left out, and the date is
        // labelled effectiveDate rather than the EFFECTIVE_DATE property name effectiveDtm.
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode()))
                .append(" [");
        buffer.append(ITEM_TYPE).append("='").append(this.getItemType()).append("' ");
        buffer.append(VUID).append("='").append(this.getVuid()).append("' ");
        buffer.append("effectiveDate").append("='").append(this.getEffectiveDtm()).append("' ");
        buffer.append(STATUS).append("='").append(this.getStatus()).append("' ");
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Method to determine if two objects of tei class are equal.
     *
     * @param aObj Object
     * @return result boolean
     */
    @Override
    public boolean equals(final Object aObj) {
        if (this == aObj) {
            return true;
        }
        if (aObj == null) {
            return false;
        }
        // instanceof lets a subclass instance compare equal to this class if the five fields
        // match.
        if (!(aObj instanceof EplVuidStatusHistoryDo)) {
            return false;
        }
        EplVuidStatusHistoryDo evshd = (EplVuidStatusHistoryDo) aObj;
        // Compares id, itemType, vuid, effectiveDtm and status; audit fields are ignored. For each
        // pair, == covers the same instance or both null; otherwise both must be non-null and
        // equals(). Because id takes part, an unsaved copy with a null id never equals its saved
        // row.
        return ((this.getId() == evshd.getId())
                || (this.getId() != null && evshd.getId() != null && this.getId().equals(
                evshd.getId())))
                && ((this.getItemType() == evshd.getItemType())
                || (this.getItemType() != null && evshd.getItemType() != null && this.getItemType()
                .equals(evshd.getItemType())))
                && ((this.getVuid() == evshd.getVuid())
                || (this.getVuid() != null && evshd.getVuid() != null && this.getVuid().equals(
                evshd.getVuid())))
                && ((this.getEffectiveDtm() == evshd.getEffectiveDtm())
                || (this.getEffectiveDtm() != null
                && evshd.getEffectiveDtm() != null && this.getEffectiveDtm().equals(
                evshd.getEffectiveDtm())))
                && ((this.getStatus() == evshd.getStatus()) || (this.getStatus() != null
                && evshd.getStatus() != null && this.getStatus().equals(evshd.getStatus())));
    }

    /**
     * Method to return a hash code value for this user data object.
     *
     * @return result int
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same five fields as equals and must stay in step with it. With all five null
        // the result is 1178847269 (17 multiplied by 37 five times). The value changes once an id
        // is assigned, so an object kept in a hash set before that can no longer be found.
        int ret = 17;
        ret = 37 * ret + (getId() == null ? 0 : this.getId().hashCode());
        ret = 37 * ret + (getItemType() == null ? 0 : this.getItemType().hashCode());
        ret = 37 * ret + (getVuid() == null ? 0 : this.getVuid().hashCode());
        ret = 37 * ret + (getEffectiveDtm() == null ? 0 : this.getEffectiveDtm().hashCode());
        ret = 37 * ret + (getStatus() == null ? 0 : this.getStatus().hashCode());
        return ret;
    }

}
