package gov.va.med.pharmacy.peps.domain.common.utility;

import gov.va.med.pharmacy.peps.common.vo.FdbGcnseqnoPlblwVVo;
import gov.va.med.pharmacy.peps.domain.common.dao.FdbGcnseqnoPlblwVDao;
import gov.va.med.pharmacy.peps.domain.common.utility.converter.FdbGcnseqnoPlblwVConverter;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.springframework.stereotype.Component;

/**
 * Provide Query methods for VwFdbGcnseqnoPlblwV instances.
 */
@Component
public class FdbGcnseqnoPlblwVDomainCapability {
	/**
	 * Domain to Value-Object converter.
	 */
	@Resource
	private FdbGcnseqnoPlblwVConverter fdbGcnSeqNoPlblwVConverter;
	/**
	 * VwFdbGcnseqnoPlblwV Data-Access-Object instance.
	 */
	@Resource
	private FdbGcnseqnoPlblwVDao fdbGcnSeqNoPlblwVDao;

	/**
	 * Return a list of warning label IDs associated with the passed in EPL Language ID.
	 * 
	 * @param languageId
	 * @return list of warning label IDs.
	 */
	@SuppressWarnings("unchecked")
    public List<String> retreiveLwIdMapByLanguageId(final Long languageId) {
	
		// Unchecked because the String element type depends on the named query selecting one
		// string column per row.
		return fdbGcnSeqNoPlblwVDao.getCurrentSession()
							  .getNamedQuery("retreiveLwIdMapByLanguageId")
							  .setLong("languageid", languageId)
							  .list();
	}

	/**
	 * Return a list of all GCN sequence numbers.
	 * 
	 * @return list of all GCN sequence numbers.
	 */
	@SuppressWarnings("unchecked")
    public List<Long> retreiveAllGcnsMap() {
	
		// Unchecked because the Long element type depends on the named query selecting one numeric
		// column per row.
		return fdbGcnSeqNoPlblwVDao.getCurrentSession()
		   			 		.getNamedQuery("retreiveAllGcnsMap")
		   			 		.list();
	}

	/**
	 * Retrieve GCN Sequence Number, Warning Label ID and Priority data sorted
	 * by GCN sequence number, warning label ID and priority.
	 * @return list of GCN sequence number, Warning Label ID and priority associations.
	 */
    @SuppressWarnings("unchecked")
    public List<FdbGcnseqnoPlblwVVo> retreiveGcnLwIdAndPriorityMap() {
        // No restriction is added, so every row of the view is loaded.
        Criteria criteria = fdbGcnSeqNoPlblwVDao.getCriteria();

        // Sorting is by the composite id parts in this order, so all rows for one GCN are
        // adjacent, then grouped by label ID, then ordered by priority.
        criteria.addOrder(Order.asc("id.gcnseqno"));
        criteria.addOrder(Order.asc("id.lwid"));
        criteria.addOrder(Order.asc("id.priority"));
        List dos = criteria.list();

        // Rows are converted to value objects in the sorted order.
        return fdbGcnSeqNoPlblwVConverter.convert(dos);
    }


    /**
     * @param fdbGcnSeqNoPlblwVConverter the fdbGcnSeqNoPlblwVConverter to set
     */
    public void setFdbGcnseqnoPlblwVConverter(FdbGcnseqnoPlblwVConverter fdbGcnSeqNoPlblwVConverter) {
        this.fdbGcnSeqNoPlblwVConverter = fdbGcnSeqNoPlblwVConverter;
    }


    /**
     * @param fdbGcnSeqNoPlblwVDao the fdbGcnSeqNoPlblwVDao to set
     */
    public void setFdbGcnseqnoPlblwVDao(FdbGcnseqnoPlblwVDao fdbGcnSeqNoPlblwVDao) {
        this.fdbGcnSeqNoPlblwVDao = fdbGcnSeqNoPlblwVDao;
    }
}
