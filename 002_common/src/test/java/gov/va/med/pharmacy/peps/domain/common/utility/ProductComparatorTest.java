/*
 * Sorts four hand-built products with each product comparator and checks the resulting order by
 * dose form or generic name. The fixture covers the drug-class cases: a product whose two classes
 * are both flagged 'N', one with no classes, and two with a primary class. Every check sorts a
 * fresh copy of the same fixture, so no check changes what another one sees.
 */
package gov.va.med.pharmacy.peps.domain.common.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gov.va.med.pharmacy.peps.domain.common.model.EplDosageFormDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplOrderableItemDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplProdDrugClassAssocDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplProductDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplVaDrugClassDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplVaGenNameDo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ProductComparatorTest {

    /**
     * WARFARIN has two classes and neither is primary, ASPIRIN has none, HEPARIN's primary class
     * is CN100 and FLUOROURACIL's is AN300.
     */
    private final List<EplProductDo> products = List.of(
            product("TABLET", "WARFARIN", "BL110", "N", "CN100"),
            product("CAPSULE", "ASPIRIN", null, null, null),
            product("INJ", "HEPARIN", "CN100", "Y", "BL110"),
            product("CREAM", "FLUOROURACIL", "AN300", "Y", null));

    @Test
    void sortsByDoseForm() {
        assertEquals("CAPSULE CREAM INJ TABLET", sorted(new ProductDoseFormComparator(), "dose form"));
        assertEquals("TABLET INJ CREAM CAPSULE", sorted(new ProductDoseFormComparatorDesc(), "dose form"));
    }

    @Test
    void sortsByThePrimaryDrugClassWithProductsWithoutOneFirstAscendingAndLastDescending() {
        // Ascending, the two products without a primary class come first, in fixture order,
        // followed by AN300 and then CN100. Descending reverses the products that have a primary
        // class but still puts the others last in fixture order, since List.sort is stable.
        assertEquals("WARFARIN ASPIRIN FLUOROURACIL HEPARIN", sorted(new ProductDrugClassComparator(), "generic"));
        assertEquals("HEPARIN FLUOROURACIL WARFARIN ASPIRIN", sorted(new ProductDrugClassComparatorDesc(), "generic"));
    }

    @Test
    void sortsByGenericName() {
        assertEquals("ASPIRIN FLUOROURACIL HEPARIN WARFARIN", sorted(new ProductGenericComparator(), "generic"));
    }

    private String sorted(Comparator<EplProductDo> comparator, String shown) {
        // List.of returns an immutable list, so the comparator sorts a copy.
        List<EplProductDo> list = new ArrayList<>(products);
        list.sort(comparator);
        return list.stream().map(p -> shown.equals("generic") ? p.getEplVaGenName().getGenericName()
                : p.getEplOrderableItem().getEplDosageForm().getDfName()).collect(Collectors.joining(" "));
    }

    /** A product with up to two drug classes, the first flagged primaryYn, the second not. */
    private static EplProductDo product(String doseForm, String generic, String firstClass, String firstPrimaryYn,
            String otherClass) {
        EplProductDo product = new EplProductDo();
        EplDosageFormDo dosageForm = new EplDosageFormDo();
        dosageForm.setDfName(doseForm);
        EplOrderableItemDo orderableItem = new EplOrderableItemDo();
        orderableItem.setEplDosageForm(dosageForm);
        product.setEplOrderableItem(orderableItem);
        EplVaGenNameDo genericName = new EplVaGenNameDo();
        genericName.setGenericName(generic);
        product.setEplVaGenName(genericName);
        // A null code adds no link, which is how ASPIRIN ends up with an empty set.
        if (firstClass != null) {
            product.getEplProdDrugClassAssocs().add(drugClass(firstClass, firstPrimaryYn));
        }
        if (otherClass != null) {
            // The second class is always flagged 'N', so only the first can be primary.
            product.getEplProdDrugClassAssocs().add(drugClass(otherClass, "N"));
        }
        return product;
    }

    private static EplProdDrugClassAssocDo drugClass(String code, String primaryYn) {
        EplVaDrugClassDo drugClass = new EplVaDrugClassDo();
        drugClass.setCode(code);
        EplProdDrugClassAssocDo association = new EplProdDrugClassAssocDo();
        association.setEplVaDrugClass(drugClass);
        association.setPrimaryYn(primaryYn);
        return association;
    }
}
