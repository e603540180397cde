package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Domain object for the EPL_OI_ADMIN_SCHED_ASSOC table.
 */
public class EplOiAdminSchedAssocDo
    extends DataObject
    implements Serializable
{
    /**
     * Property paths naming the eplAdminSchedule field and the eplId of eplOrderableItem; keep
     * them in step if those fields are renamed.
     */
    public static final String EPL_ADMIN_SCHEDULE = "eplAdminSchedule";
    public static final String ORDERABLE_ITEM_EPL_ID = "eplOrderableItem.eplId";

    private static final long serialVersionUID = 1L;
    private EplOiAdminSchedAssocDoKey key;
    private String defaultScheduleYn;
    private EplAdminScheduleDo eplAdminSchedule;
    private EplOrderableItemDo eplOrderableItem;

    /**
     * Default constructor.
     */
    public EplOiAdminSchedAssocDo()
    {
        // Intentially blank.
    }

    /**
     * Constructor with basic fields.
     * 
     * @param key The composite key.
     * @param createdBy The user who created the record.
     * @param createdDtm The date and time the record was created.
     */
    public EplOiAdminSchedAssocDo(EplOiAdminSchedAssocDoKey key, String createdBy, Date createdDtm)
    {
        // This constructor leaves the default-schedule flag, the last-modified fields and both
        // linked objects null.
        this.key = key;
        this.setCreatedBy(createdBy);
        this.setCreatedDtm(createdDtm);
    }

    /**
     * Constructor with all fields.
     * 
     * @param key The composite key.
     * @param defaultScheduleYn When "Y", the schedule is the default for the orderable item.
     * @param createdBy The user who created the record.
     * @param createdDtm The date and time the record was created.
     * @param lastModifiedBy The user who last modified the record.
     * @param lastModifiedDtm The date and time the record was last modified.
     * @param eplAdminSchedule The linked administration schedule.
     * @param eplOrderableItem The linked orderable item.
     */
    public EplOiAdminSchedAssocDo(EplOiAdminSchedAssocDoKey key, String defaultScheduleYn, String createdBy,
        Date createdDtm, String lastModifiedBy, Date lastModifiedDtm, EplAdminScheduleDo eplAdminSchedule,
        EplOrderableItemDo eplOrderableItem)
    {
        this.key = key;
        this.defaultScheduleYn = defaultScheduleYn;
        this.setCreatedBy(createdBy);
        this.setCreatedDtm(createdDtm);
        this.setLastModifiedBy(lastModifiedBy);
        this.setLastModifiedDtm(lastModifiedDtm);
        this.eplAdminSchedule = eplAdminSchedule;
        this.eplOrderableItem = eplOrderableItem;
    }

    /**
     * Getter for the composite key.
     * 
     * @return the key
     */
    public EplOiAdminSchedAssocDoKey getKey()
    {
        return key;
    }

    /**
     * Setter for the composite key.
     * 
     * @param key the key to set
     */
    public void setKey(EplOiAdminSchedAssocDoKey key)
    {
        // The key and every audit field feed equals and hashCode, so changing them while the
        // object sits in a hash-based set or map loses it there.
        this.key = key;
    }

    /**
     * Getter for when "Y", the schedule is the default for the orderable item.
     * 
     * @return the defaultScheduleYn
     */
    public String getDefaultScheduleYn()
    {
        return defaultScheduleYn;
    }

    /**
     * Setter for when "Y", the schedule is the default for the orderable item.
     * 
     * @param defaultScheduleYn the defaultScheduleYn to set
     */
    public void setDefaultScheduleYn(String defaultScheduleYn)
    {
        this.defaultScheduleYn = defaultScheduleYn;
    }

    /**
     * Getter for the linked administration schedule.
     * 
     * @return the eplAdminSchedule
     */
    public EplAdminScheduleDo getEplAdminSchedule()
    {
        return eplAdminSchedule;
    }

    /**
     * Setter for the linked administration schedule.
     * 
     * @param eplAdminSchedule the eplAdminSchedule to set
     */
    public void setEplAdminSchedule(EplAdminScheduleDo eplAdminSchedule)
    {
        this.eplAdminSchedule = eplAdminSchedule;
    }

    /**
     * Getter for the linked orderable item.
     * 
     * @return the eplOrderableItem
     */
    public EplOrderableItemDo getEplOrderableItem()
    {
        return eplOrderableItem;
    }

    /**
     * Setter for the linked orderable item.
     * 
     * @param eplOrderableItem the eplOrderableItem to set
     */
    public void setEplOrderableItem(EplOrderableItemDo eplOrderableItem)
    {
        this.eplOrderableItem = eplOrderableItem;
    }

    /**
     * Returns a String representation of the data object.
     * 
     * @return A String representation.
     */
    @Override
    public String toString()
    {
        // Null fields print as the text null inside the quotes.
        StringBuffer sb = new StringBuffer();

        // The hex part comes from the overridden hashCode, so it changes whenever the key or an
        // audit field changes and can repeat across equal objects.
        sb.append(this.getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
        // Primary key omitted
        sb.append("defaultScheduleYn").append("='").append(getDefaultScheduleYn()).append("' ");
        sb.append("createdBy").append("='").append(getCreatedBy()).append("' ");
        sb.append("createdDtm").append("='").append(getCreatedDtm()).append("' ");
        sb.append("lastModifiedBy").append("='").append(getLastModifiedBy()).append("' ");
        sb.append("lastModifiedDtm").append("='").append(getLastModifiedDtm()).append("' ");
        // Other tables omitted.
        sb.append("]");

        return sb.toString();
    }

    /**
     * Equals method for the object's table fields.
     * 
     * @param o The object to compare.
     * @return True if the object are equal; false otherwise.
     */
    @SuppressWarnings("CompareToUsesNonFinalVariable")
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null)
        {
            return false;
        }

        // instanceof lets a subclass instance compare equal to this class.
        if (!(o instanceof EplOiAdminSchedAssocDo))
        {
            return false;
        }

        EplOiAdminSchedAssocDo eoasad = (EplOiAdminSchedAssocDo) o;

        // The linked schedule and orderable item are not compared, so rows differing only in those
        // objects are equal. hashCode must stay on exactly these fields. The == tests cover the
        // same reference and both-null.
        return (this.getKey() == eoasad.getKey() ||
            (this.getKey() != null && eoasad.getKey() != null && this.getKey().equals(
                eoasad.getKey())))
            &&
            (this.getDefaultScheduleYn() == eoasad.getDefaultScheduleYn() ||
            (this.getDefaultScheduleYn() != null && eoasad.getDefaultScheduleYn() != null && this.getDefaultScheduleYn().equals(
                eoasad.getDefaultScheduleYn())))
            &&
            (this.getCreatedBy() == eoasad.getCreatedBy() ||
            (this.getCreatedBy() != null && eoasad.getCreatedBy() != null && this.getCreatedBy().equals(
                eoasad.getCreatedBy())))
            &&
            (this.getCreatedDtm() == eoasad.getCreatedDtm() ||
            (this.getCreatedDtm() != null && eoasad.getCreatedDtm() != null && this.getCreatedDtm().equals(
                eoasad.getCreatedDtm())))
            &&
            (this.getLastModifiedBy() == eoasad.getLastModifiedBy() ||
            (this.getLastModifiedBy() != null && eoasad.getLastModifiedBy() != null &&
            this.getLastModifiedBy().equals(eoasad.getLastModifiedBy())))
            &&
            (this.getLastModifiedDtm() == eoasad.getLastModifiedDtm() ||
            (this.getLastModifiedDtm() != null && eoasad.getLastModifiedDtm() != null && this.getLastModifiedDtm().equals(
                eoasad.getLastModifiedDtm())));
    }

    /**
     * Hash code method.
     * 
     * @return The hash code.
     */
    @Override
    public int hashCode()
    {
        // Fields are folded in the same order as equals checks them, and a null field adds 0. The
        // key contributes through its own hashCode, so equal keys give equal terms. With six terms
        // the products pass the int range and wrap, which is harmless for hashing.
        int result = 17;

        result = (37 * result) + (getKey() == null ? 0 : this.getKey().hashCode());

        result = (37 * result) + (getDefaultScheduleYn() == null ? 0 : this.getDefaultScheduleYn().hashCode());
        result = (37 * result) + (getCreatedBy() == null ? 0 : this.getCreatedBy().hashCode());
        result = (37 * result) + (getCreatedDtm() == null ? 0 : this.getCreatedDtm().hashCode());
        result = (37 * result) + (getLastModifiedBy() == null ? 0 : this.getLastModifiedBy().hashCode());
        result = (37 * result) + (getLastModifiedDtm() == null ? 0 : this.getLastModifiedDtm().hashCode());
        // Other tables omitted

        return result;
    }
}
