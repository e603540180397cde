/*
 * A plain object with no mapping annotations that holds an orderable item's id and its dosage
 * form. getEplDosageForm returns the linked EplDosageFormDo, whose dfName names the form, or null
 * if none was set.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

/**
 * EplOrderableItemDo: the orderable item of a product.
 */
public class EplOrderableItemDo extends DataObject {

    private static final long serialVersionUID = 1L;

    private Long eplId;

    private EplDosageFormDo eplDosageForm;

    public Long getEplId() {
        return this.eplId;
    }

    public void setEplId(final Long aEplId) {
        this.eplId = aEplId;
    }

    public EplDosageFormDo getEplDosageForm() {
        return this.eplDosageForm;
    }

    public void setEplDosageForm(final EplDosageFormDo aEplDosageForm) {
        this.eplDosageForm = aEplDosageForm;
    }
}
