package gov.va.med.pharmacy.peps.domain.common.model;

/**
 * EplProdDrugClassAssocDo: a product's link to a VA drug class; primaryYn "Y" marks the primary one.
 */
public class EplProdDrugClassAssocDo extends DataObject {

    private static final long serialVersionUID = 1L;

    private String primaryYn;

    private EplVaDrugClassDo eplVaDrugClass;

    public String getPrimaryYn() {
        return this.primaryYn;
    }

    public void setPrimaryYn(final String aPrimaryYn) {
        this.primaryYn = aPrimaryYn;
    }

    public EplVaDrugClassDo getEplVaDrugClass() {
        return this.eplVaDrugClass;
    }

    public void setEplVaDrugClass(final EplVaDrugClassDo aEplVaDrugClass) {
        this.eplVaDrugClass = aEplVaDrugClass;
    }
}
