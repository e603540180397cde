package gov.va.med.pharmacy.peps.domain.common.utility;

import gov.va.med.pharmacy.peps.domain.common.model.EplProductDo;

import java.util.Comparator;

/**
 * Product Dose Form Comparator is used for sorting the results of 
 * a search on EplProducts that was done on text search.
 * 
 */

public class ProductDoseFormComparator implements Comparator<EplProductDo> {

	@Override
	public int compare(EplProductDo product1, EplProductDo product2) {
		// Ascending, case-sensitive order by dosage form name. Every product needs an orderable
		// item whose dosage form has a name.
		String df1 = product1.getEplOrderableItem().getEplDosageForm().getDfName();
		String df2 = product2.getEplOrderableItem().getEplDosageForm().getDfName();
		return df1.compareTo(df2);
	}

}
