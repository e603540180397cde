package gov.va.med.pharmacy.peps.domain.common.utility;

import gov.va.med.pharmacy.peps.domain.common.model.EplProdDrugClassAssocDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplProductDo;

import java.util.Comparator;

/**
 * Product Drug Class Comparator is used for sorting the results of 
 * a search on EplProducts that was done on text search, in descending order.
 * 
 */
public class ProductDrugClassComparatorDesc implements Comparator<EplProductDo> {

	@Override
	public int compare(EplProductDo product1, EplProductDo product2) {
		String dc1 = "";
		String dc2 = "";
		
		// Uses the first association flagged "Y" as primary. A product with none keeps the empty
		// code.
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
		

		// Operands are swapped for descending order, so products without a primary class sort
		// last.
		return dc2.compareTo(dc1);
	}
	

}
