package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;

/**
 * Class for the composite key of the EPL_OI_MED_ROUTE_ASSOC table.
 */
public class EplOiMedRouteAssocDoKey
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    private Long eplIdOiFk;
    private Long medRouteIdFk;

    /**
     * Default constructor.
     */
    public EplOiMedRouteAssocDoKey()
    {
        // Intentionally blank
    }

    /**
     * Constructor with all fields.
     * 
     * @param eplIdOiFk The EPL ID of the linked orderable item.
     * @param medRouteIdFk The linked medication route ID.
     */
    public EplOiMedRouteAssocDoKey(Long eplIdOiFk, Long medRouteIdFk)
    {
        // Both arguments are Long, so swapping them compiles silently. The orderable item comes
        // first, then the route.
        this.eplIdOiFk = eplIdOiFk;
        this.medRouteIdFk = medRouteIdFk;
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
     * Getter for the linked medication route ID.
     * 
     * @return the medRouteIdFk
     */
    public Long getMedRouteIdFk()
    {
        return medRouteIdFk;
    }

    /**
     * Setter for the linked medication route ID.
     * 
     * @param medRouteIdFk the medRouteIdFk to set
     */
    public void setMedRouteIdFk(Long medRouteIdFk)
    {
        this.medRouteIdFk = medRouteIdFk;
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

        if (!(obj instanceof EplOiMedRouteAssocDoKey))
        {
            return false;
        }

        EplOiMedRouteAssocDoKey castObj = (EplOiMedRouteAssocDoKey) obj;

        // The == test covers the same Long reference and both-null. Equal values in distinct Long
        // objects fall through to equals.
        return (this.getEplIdOiFk() == castObj.getEplIdOiFk() ||
            (this.getEplIdOiFk() != null && castObj.getEplIdOiFk() != null && this.getEplIdOiFk().equals(
                castObj.getEplIdOiFk()))) &&

            (this.getMedRouteIdFk() == castObj.getMedRouteIdFk() ||
            (this.getMedRouteIdFk() != null && castObj.getMedRouteIdFk() != null && this.getMedRouteIdFk().equals(
                castObj.getMedRouteIdFk())));
    }

    @Override
    public int hashCode()
    {
        // A null ID and an ID of 0 both add 0. For item 7 with route 0 or null, the result is
        // 37*(37*17+7) = 23532, and equals still separates the two.
        int result = 17;

        result = (37 * result) + (getEplIdOiFk() == null ? 0 : this.getEplIdOiFk().hashCode());
        result = (37 * result) + (getMedRouteIdFk() == null ? 0 : this.getMedRouteIdFk().hashCode());

        return result;
    }
}
