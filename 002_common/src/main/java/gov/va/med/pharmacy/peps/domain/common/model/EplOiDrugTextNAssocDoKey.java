package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;

/**
 * Class for the composite key of the EPL_OI_DRUG_TEXT_N_ASSOC table.
 */
public class EplOiDrugTextNAssocDoKey
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    private Long eplIdOiFk;
    private Long drugTextIdFk;

    /**
     * Default constructor.
     */
    public EplOiDrugTextNAssocDoKey()
    {
        // Intentionally blank
    }

    /**
     * Constructor with the EPL ID of the linked orderable item and the linked drug text ID.
     * 
     * @param eplIdOiFk The EPL ID of the linked orderable item.
     * @param drugTextIdFk The linked drug text ID.
     */
    public EplOiDrugTextNAssocDoKey(Long eplIdOiFk, Long drugTextIdFk)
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

        // An EplOiDrugTextLAssocDoKey holding the same IDs fails this test, so keys of the two
        // drug-text tables never compare equal.
        if (!(obj instanceof EplOiDrugTextNAssocDoKey))
        {
            return false;
        }

        EplOiDrugTextNAssocDoKey castObj = (EplOiDrugTextNAssocDoKey) obj;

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
        // This is the same formula as the L key, so equal IDs give equal hashes across the two
        // classes. For item 4 and text 1 the result is 23422, but equals still tells them apart.
        int result = 17;

        result = (37 * result) + (getEplIdOiFk() == null ? 0 : this.getEplIdOiFk().hashCode());
        result = (37 * result) + (getDrugTextIdFk() == null ? 0 : this.getDrugTextIdFk().hashCode());

        return result;
    }

}
