package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;

/**
 * Class for the composite key of the EPL_OI_DRUG_TEXT_L_ASSOC table.
 */
public class EplOiDrugTextLAssocDoKey
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    private Long eplIdOiFk;
    private Long drugTextIdFk;

    /**
     * Default constructor.
     */
    public EplOiDrugTextLAssocDoKey()
    {
        // Intentionally blank
    }

    /**
     * Constructor with the EPL ID of the linked orderable item and the linked drug text ID.
     * 
     * @param eplIdOiFk The EPL ID of the linked orderable item.
     * @param drugTextIdFk The linked drug text ID.
     */
    public EplOiDrugTextLAssocDoKey(Long eplIdOiFk, Long drugTextIdFk)
    {
        // Both arguments are Long, so swapping them compiles silently. The orderable item comes
        // first, then the drug text.
        this.eplIdOiFk = eplIdOiFk;
        this.drugTextIdFk = drugTextIdFk;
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
     * Getter for the linked drug text ID.
     * 
     * @return the drugTextIdFk
     */
    public Long getDrugTextIdFk()
    {
        return drugTextIdFk;
    }

    /**
     * Setter for the linked drug text ID.
     * 
     * @param drugTextIdFk the drugTextIdFk to set
     */
    public void setDrugTextIdFk(Long drugTextIdFk)
    {
        this.drugTextIdFk = drugTextIdFk;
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

        if (!(obj instanceof EplOiDrugTextLAssocDoKey))
        {
            return false;
        }

        EplOiDrugTextLAssocDoKey castObj = (EplOiDrugTextLAssocDoKey) obj;

        // The == test covers the same Long reference and both-null. Equal values in distinct Long
        // objects fall through to equals.
        return (this.getEplIdOiFk() == castObj.getEplIdOiFk() ||
            (this.getEplIdOiFk() != null && castObj.getEplIdOiFk() != null && this.getEplIdOiFk().equals(
                castObj.getEplIdOiFk()))) &&

            (this.getDrugTextIdFk() == castObj.getDrugTextIdFk() ||
            (this.getDrugTextIdFk() != null && castObj.getDrugTextIdFk() != null && this.getDrugTextIdFk().equals(
                castObj.getDrugTextIdFk())));
    }

    @Override
    public int hashCode()
    {
        // A null ID adds 0. For item 4 and text 1: 37*(37*17+4)+1 = 23422.
        int result = 17;

        result = (37 * result) + (getEplIdOiFk() == null ? 0 : this.getEplIdOiFk().hashCode());
        result = (37 * result) + (getDrugTextIdFk() == null ? 0 : this.getDrugTextIdFk().hashCode());

        return result;
    }

}
