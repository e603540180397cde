package gov.va.med.pharmacy.peps.domain.common.model;

/**
 * EplVaGenNameDo: the VA generic name of a product.
 */
public class EplVaGenNameDo extends DataObject {

    private static final long serialVersionUID = 1L;

    private String genericName;

    public String getGenericName() {
        return this.genericName;
    }

    public void setGenericName(final String aGenericName) {
        this.genericName = aGenericName;
    }
}
