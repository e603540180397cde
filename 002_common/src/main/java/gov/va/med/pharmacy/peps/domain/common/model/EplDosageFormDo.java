package gov.va.med.pharmacy.peps.domain.common.model;

/**
 * EplDosageFormDo: the dosage form of an orderable item.
 */
public class EplDosageFormDo extends DataObject {

    private static final long serialVersionUID = 1L;

    private String dfName;

    public String getDfName() {
        return this.dfName;
    }

    public void setDfName(final String aDfName) {
        this.dfName = aDfName;
    }
}
