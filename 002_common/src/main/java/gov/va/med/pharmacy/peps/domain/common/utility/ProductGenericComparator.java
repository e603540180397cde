package gov.va.med.pharmacy.peps.domain.common.utility;

import gov.va.med.pharmacy.peps.domain.common.model.EplProductDo;

import java.util.Comparator;

/**
 * Product Generic Name Comparator is used for sorting the results of 
 * a search on EplProducts that was done on text search.
 * 
 */
public class ProductGenericComparator implements Comparator<EplProductDo> {

	@Override
	public int compare(EplProductDo product1, EplProductDo product2) {
		// Ascending, case-sensitive order by VA generic name. Both products need a generic name,
		// or the comparison throws NullPointerException.
		String gn1 = product1.getEplVaGenName().getGenericName();
		String gn2 = product2.getEplVaGenName().getGenericName();

		return gn1.compareTo(gn2);
	}
	

}
