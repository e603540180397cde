package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;

/**
 * Class for the composite key of the EPL_OI_ADMIN_SCHED_ASSOC table.
 */
public class EplOiAdminSchedAssocDoKey
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    private Long eplIdAdminSchedFk;
    private Long eplIdOiFk;

    /**
     * Default constructor.
     */
    public EplOiAdminSchedAssocDoKey()
    {
        // Intentionally blank
    }

    /**
     * Constructor with all fields.
     * 
     * @param eplIdAdminSchedFk The EPL ID of the linked administration schedule.
     * @param eplIdOiFk The EPL ID of the linked orderable item.
     */
    public EplOiAdminSchedAssocDoKey(Long eplIdAdminSchedFk, Long eplIdOiFk)
    {
        // Both arguments are Long, so swapping them still compiles. Schedule comes first here,
        // while the other association keys take the orderable item first.
        this.eplIdAdminSchedFk = eplIdAdminSchedFk;
        this.eplIdOiFk = eplIdOiFk;
    }

    /**
     * Getter for the EPL ID of the linked administration schedule.
     * 
     * @return the eplIdAdminSchedFk
     */
    public Long getEplIdAdminSchedFk()
    {
        return eplIdAdminSchedFk;
    }

    /**
     * Setter for the EPL ID of the linked administration schedule.
     * 
     * @param eplIdAdminSchedFk the eplIdAdminSchedFk to set
     */
    public void setEplIdAdminSchedFk(Long eplIdAdminSchedFk)
    {
        this.eplIdAdminSchedFk = eplIdAdminSchedFk;
    }

    /**
     * Getter for the EPL ID of the linked orderable item.
     * 
     * @return the eplIdOiFk
     */
    public Long getEplIdOiFk()
    {
        return eplIdOiFk;
    }

    /**
     * Setter for the EPL ID of the linked orderable item.
     * 
     * @param eplIdOiFk the eplIdOiFk to set
     */
    public void setEplIdOiFk(Long eplIdOiFk)
    {
        this.eplIdOiFk = eplIdOiFk;
    }

    /**
     * Keys are equal when both IDs match, with two nulls counting as a match.
     */
    @SuppressWarnings("CompareToUsesNonFinalVariable")
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (!(obj instanceof EplOiAdminSchedAssocDoKey))
        {
            return false;
        }

        EplOiAdminSchedAssocDoKey castObj = (EplOiAdminSchedAssocDoKey) obj;

        // The == test covers the same Long reference and both-null. Equal values in distinct Long
        // objects fall through to equals.
        return (this.getEplIdAdminSchedFk() == castObj.getEplIdAdminSchedFk() ||
            (this.getEplIdAdminSchedFk() != null && castObj.getEplIdAdminSchedFk() != null &&
                this.getEplIdAdminSchedFk().equals(castObj.getEplIdAdminSchedFk()))) &&

            (this.getEplIdOiFk() == castObj.getEplIdOiFk() ||
            (this.getEplIdOiFk() != null && castObj.getEplIdOiFk() != null && this.getEplIdOiFk().equals(
                castObj.getEplIdOiFk())));
    }

    @Override
    public int hashCode()
    {
        // Order matters. For schedule 2 and item 3: 37*(37*17+2)+3 = 23350. Swapped, the result is
        // 37*(37*17+3)+2 = 23386.
        int result = 17;

        result = (37 * result) + (getEplIdAdminSchedFk() == null ? 0 : this.getEplIdAdminSchedFk().hashCode());
        result = (37 * result) + (getEplIdOiFk() == null ? 0 : this.getEplIdOiFk().hashCode());

        return result;
    }
}
