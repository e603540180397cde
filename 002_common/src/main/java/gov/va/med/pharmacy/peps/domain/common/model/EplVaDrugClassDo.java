/*
 * Holds a VA drug class code; the comparator test orders products by the code of their primary
 * class.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

/**
 * EplVaDrugClassDo: a VA drug class.
 */
public class EplVaDrugClassDo extends DataObject {

    private static final long serialVersionUID = 1L;

    private String code;

    public String getCode() {
        return this.code;
    }

    public void setCode(final String aCode) {
        this.code = aCode;
    }
}
