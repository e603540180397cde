/*
 * Holds the parts of a product that the product comparators read: its orderable item with the dose
 * form, its VA generic name and its drug class links.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import java.util.HashSet;
import java.util.Set;

/**
 * EplProductDo: a product, as the product search comparators read it.
 */
public class EplProductDo extends DataObject {

    private static final long serialVersionUID = 1L;

    private EplOrderableItemDo eplOrderableItem;

    private EplVaGenNameDo eplVaGenName;

    /**
     * Starts as an empty set, not null, so callers can add links through the getter without
     * setting a set first; the getter returns this same set, so changes to it show up here.
     */
    private Set<EplProdDrugClassAssocDo> eplProdDrugClassAssocs = new HashSet<>(0);

    public EplOrderableItemDo getEplOrderableItem() {
        return this.eplOrderableItem;
    }

    public void setEplOrderableItem(final EplOrderableItemDo aEplOrderableItem) {
        this.eplOrderableItem = aEplOrderableItem;
    }

    public EplVaGenNameDo getEplVaGenName() {
        return this.eplVaGenName;
    }

    public void setEplVaGenName(final EplVaGenNameDo aEplVaGenName) {
        this.eplVaGenName = aEplVaGenName;
    }

    public Set<EplProdDrugClassAssocDo> getEplProdDrugClassAssocs() {
        return this.eplProdDrugClassAssocs;
    }

    public void setEplProdDrugClassAssocs(final Set<EplProdDrugClassAssocDo> aEplProdDrugClassAssocs) {
        this.eplProdDrugClassAssocs = aEplProdDrugClassAssocs;
    }
}
