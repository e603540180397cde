package gov.va.med.pharmacy.peps.domain.common.utility;

import gov.va.med.pharmacy.peps.domain.common.model.EplProductDo;

import java.util.Comparator;

/**
 * Product Dose Form Comparator is used for sorting the results of 
 * a search on EplProducts that was done on text search, in descending order.
 * 
 */

public class ProductDoseFormComparatorDesc implements Comparator<EplProductDo> {

	@Override
	public int compare(EplProductDo product1, EplProductDo product2) {
		String df1 = product1.getEplOrderableItem().getEplDosageForm().getDfName();
		String df2 = product2.getEplOrderableItem().getEplDosageForm().getDfName();
		// Arguments are swapped to reverse the ascending dosage form order. Every product needs a
		// named dosage form.
		return df2.compareTo(df1);
	}

}
