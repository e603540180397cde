package gov.va.med.pharmacy.peps.domain.common.utility;

import gov.va.med.pharmacy.peps.domain.common.model.EplProdDrugClassAssocDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplProductDo;

import java.util.Comparator;

/**
 * Product Drug Class Comparator is used for sorting the results of 
 * a search on EplProducts that was done on text search.
 * 
 */
public class ProductDrugClassComparator implements Comparator<EplProductDo> {

	@Override
	public int compare(EplProductDo product1, EplProductDo product2) {
		String dc1 = "";
		String dc2 = "";
		
		// Uses the first association flagged "Y" as primary. A product with none keeps the empty
		// code and sorts ahead of all others.
		for (EplProdDrugClassAssocDo assoc : product1.getEplProdDrugClassAssocs()) {
		    if ("Y".equals(assoc.getPrimaryYn())) {
		        dc1 = assoc.getEplVaDrugClass().getCode();	
		        break;
		    }
		}
		
		for (EplProdDrugClassAssocDo assoc : product2.getEplProdDrugClassAssocs()) {
            if ("Y".equals(assoc.getPrimaryYn())) {
                dc2 = assoc.getEplVaDrugClass().getCode();	
                break;
            }
        }
		
		// Codes are compared case-sensitively.
		return dc1.compareTo(dc2);
	}
	

}
