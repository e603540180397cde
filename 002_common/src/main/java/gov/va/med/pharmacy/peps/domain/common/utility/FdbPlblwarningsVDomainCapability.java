package gov.va.med.pharmacy.peps.domain.common.utility;

import gov.va.med.pharmacy.peps.domain.common.dao.FdbPlblwarningsVDao;
import gov.va.med.pharmacy.peps.domain.common.utility.converter.FdbPlblwarningsVConverter;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.springframework.stereotype.Component;

/**
 * Provide Query methods for VwFdbPlblwarningsV instances.
 */
@Component
public class FdbPlblwarningsVDomainCapability {
	/**
	 * VwFdbPlblwarningsV Data-Access-Object instance.
	 */
	@Resource
	private FdbPlblwarningsVDao fdbPlblwarningsVDao;
	/**
	 * Domain to Value-Object convert.
	 */
	@Resource
	private FdbPlblwarningsVConverter fdbPlblwarningsVConverter;

	/**
	 * Return a sorted list of all Warning Labels and their associated text data 
	 * for the given language identifier.
	 * 
	 * @param languageId
	 * @return list of Object arrays holding the Warning Label ID, its
	 *         text and the count of text lines for that label.
	 */
	public List<Object[]> retreiveWarningLabelByLanguageId(final Long languageId) {
		String sqlStatement;
		
		// Native SQL with an analytic count. Each row carries the number of text lines in its
		// label, so a 4-line label has 4 on every row. Label '0000' is excluded. Ordering by label
		// and then sequence number keeps a label's lines together and in order.
		sqlStatement = "Select item.lwid, item.warningtext, count(item.warningtext) OVER (partition by item.lwid) "
					 + "cnt FROM Fdb_Plblwarnings_V item "
					 + "WHERE item.languageid = "
					 + languageId
					 + " AND item.lwid <> '0000' "
					 + "ORDER BY item.lwid, item.sequencenumber";
        // Each element is an Object array in select order: label ID, warning text, count.
        Query query = fdbPlblwarningsVDao.getCurrentSession().createSQLQuery(sqlStatement);
		
		@SuppressWarnings("unchecked")
		List<Object[]> list = query.list();
		return list;
	}

	/**
	 * Return the count of Warning Labels associated with the given 
	 * language identifier.
	 * 
	 * @param languageId
	 * @return count of Warning Labels.
	 */
	public Long retrieveWarningLabelCount(final Long languageId) {
		// uniqueResult returns null when no row matches and throws on more than one row. The query
		// must return a Long.
		return (Long) fdbPlblwarningsVDao.getCurrentSession()
				   .getNamedQuery("retrieveWarningLabelCount")
				   .setLong("languageid", languageId)
				   .uniqueResult();
	}

	/**
	 * Return the maximum Warning Label identifier associated with 
	 * language identifier.
	 * 
	 * @param languageId
	 * @return maximum Warning Label ID.
	 */
	public String retrieveMaxLwid(final Long languageId) {
		// Same single-row rule. The query must return the label ID as a String.
		return (String) fdbPlblwarningsVDao.getCurrentSession()
				   .getNamedQuery("retrieveMaxLwid")
				   .setLong("languageid", languageId)
				   .uniqueResult();
	}

    /**
     * @param fdbPlblwarningsVConverter the fdbPlblwarningsVConverter to set
     */
    public void setFdbPlblwarningsVConverter(FdbPlblwarningsVConverter fdbPlblwarningsVConverter) {
        this.fdbPlblwarningsVConverter = fdbPlblwarningsVConverter;
    }

    /**
     * @param fdbPlblwarningsVDao the fdbPlblwarningsVDao to set
     */
    public void setFdbPlblwarningsVDao(FdbPlblwarningsVDao fdbPlblwarningsVDao) {
        this.fdbPlblwarningsVDao = fdbPlblwarningsVDao;
    }
}
